/*
 * Holds a Repository and a LiveData of MessageResponse that starts without a value until something
 * sets messageResult.
 */
package com.ixnodex.store.ui.notifaction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.message.MessageResponse;

import data.repository.Repository;

public final class NotifViewModel extends ViewModel {
  public final Repository repository;
  public final MutableLiveData<MessageResponse> messageResult;

  public NotifViewModel(Repository repository) {
    this.repository = repository;
    this.messageResult = new MutableLiveData<>();
  }
}
