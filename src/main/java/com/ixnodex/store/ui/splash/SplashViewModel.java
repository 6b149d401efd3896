/*
 * Shared splash state, obtained with the activity as owner. _loading starts false so the logo
 * shows at once, while _updateResult and _checkResult stay empty until the update and token
 * coroutines set them.
 */
package com.ixnodex.store.ui.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.check.CheckResponse;
import com.ixnodex.store.models.update.UpdateResponse;

import data.repository.Repository;

public final class SplashViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<UpdateResponse> _updateResult;
    public final MutableLiveData<CheckResponse> _checkResult;

    public SplashViewModel(Repository repository) {
        super();
        this.repository = repository;
        this._updateResult = new MutableLiveData<UpdateResponse>();
        this._checkResult = new MutableLiveData<CheckResponse>();
    }

}
