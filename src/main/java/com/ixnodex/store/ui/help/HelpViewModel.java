/*
 * Holds the repository and an empty LiveData for the help response; nothing here fetches data.
 */
package com.ixnodex.store.ui.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.help.HelpResponse;

import data.repository.Repository;

public final class HelpViewModel extends ViewModel {
    public final Repository api;
    /**
     * Starts with no value until other code sets one.
     */
    public final MutableLiveData<HelpResponse> helpResponse;

    public HelpViewModel(Repository api) {
        this.api = api;
        this.helpResponse = new MutableLiveData<>();
    }

}
