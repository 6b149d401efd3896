/*
 * Holds the result of loading a product's services for a screen. fetchService runs the request on
 * the IO dispatcher in the view model's scope. The action it delegates to publishes the outcome
 * through the two LiveData fields, which the screen observes.
 */
package com.ixnodex.store.ui.service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;

import com.ixnodex.store.models.services.ServiceResponse;

import data.repository.Repository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ServiceViewModel extends ViewModel {
    public final Repository repository;

    public final MutableLiveData<ServiceResponse> serviceResult = new MutableLiveData<>();
    /**
     * loading has no initial value, so its observers are not called until something sets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ServiceViewModel(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared(){
        // Cancelling the scope stops a fetch still in flight once the view model is discarded.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    /** Loads one product's services into serviceResult; a failure sets loading. */
    public final Job fetchService(JsonObject body) {
        // The returned Job lets a caller cancel or wait for this one fetch; the lambda passes its
        // continuation to fetchServiceAction.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> ServiceActionsKt.fetchServiceAction(this, body, c));
    }
}
