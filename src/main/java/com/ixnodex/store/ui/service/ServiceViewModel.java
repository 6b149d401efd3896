package com.ixnodex.store.ui.service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.push.DeviceInfoProvider;
import app.push.ScopeCancellation;

import com.ixnodex.store.models.services.ServiceResponse;

import data.repository.Repository;

public final class ServiceViewModel extends ViewModel {
    public final Repository repository;

    public final MutableLiveData<ServiceResponse> _serviceResult = new MutableLiveData<>();
    /**
     * _loading has no initial value, so its observers are not called until something sets it.
     */
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<>();

    public ServiceViewModel(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared(){
        // Cancels the scope tied to this view model so coroutines launched on it stop once it is
        // cleared.
        ScopeCancellation.cancel(DeviceInfoProvider.viewModelScope(this));
    }
}
