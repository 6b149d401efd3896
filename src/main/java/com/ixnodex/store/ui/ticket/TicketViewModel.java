package com.ixnodex.store.ui.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.models.ticket.list.TicketListResponse;
import com.ixnodex.store.models.ticket.msg.MsgTicketResponse;

import data.repository.Repository;

import app.navigation.SingleLiveEvent;

public final class TicketViewModel extends ViewModel {

    public final Repository repository;

    public final MutableLiveData<TicketListResponse> tickets;

    public final SingleLiveEvent<DefualtResponse> sendResult;

    public final MutableLiveData<MsgTicketResponse> messages;

    public final SingleLiveEvent<DefualtResponse> addResult;

    public final MutableLiveData<Boolean> loading;

    public TicketViewModel(Repository repository) {
        this.repository = repository;
        tickets = new MutableLiveData<>();
        sendResult = new SingleLiveEvent<>();
        messages = new MutableLiveData<>();
        addResult = new SingleLiveEvent<>();
        loading = new MutableLiveData<>(false);
    }
}
