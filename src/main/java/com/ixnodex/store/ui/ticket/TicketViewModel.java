/*
 * Holds the ticket screens' shared state as LiveData fields: ticket lists and messages as lasting
 * state, send and add results as one-shot SingleLiveEvent values, and a loading flag. Work runs in
 * coroutines tied to this ViewModel's scope, so a pending request is cancelled when the ViewModel
 * is cleared.
 */
package com.ixnodex.store.ui.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.models.ticket.list.TicketListResponse;
import com.ixnodex.store.models.ticket.msg.MsgTicketResponse;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;

import data.repository.Repository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.navigation.SingleLiveEvent;

public final class TicketViewModel extends ViewModel {

    public final Repository repository;

    public final MutableLiveData<TicketListResponse> tickets;

    public final SingleLiveEvent<DefualtResponse> sendResult;

    public final MutableLiveData<MsgTicketResponse> _messages;

    public final SingleLiveEvent<DefualtResponse> addResult;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<Boolean> sendResponse = new MutableLiveData<>();

    public TicketViewModel(Repository repository) {
        this.repository = repository;
        tickets = new MutableLiveData<>();
        sendResult = new SingleLiveEvent<>();
        _messages = new MutableLiveData<>();
        addResult = new SingleLiveEvent<>();
        // Starts false so observers see a defined idle state before any request runs.
        loading = new MutableLiveData<>(false);
    }

    /** Loads the user's tickets into tickets; a failure sets loading. */
    public final Job fetchTicket(JsonObject body) {
        // Runs on the IO dispatcher; the returned Job lets a caller cancel or join this one fetch.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> TicketActionsKt.fetchTicketAction(this, body, c));
    }
}
