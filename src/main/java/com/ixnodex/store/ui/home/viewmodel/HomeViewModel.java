/*
 * Holds the home screen's state and starts its network loads. loadHomeData, loadCategoryProducts
 * and checkAlerts each launch a coroutine on the view model scope with the IO dispatcher and pass
 * this instance to a matching action function, which can then reach these fields; onCleared
 * cancels that scope. hasInternetConnection raises offline and networkError when a name lookup
 * fails, and the selected tab index lives in the SavedStateHandle.
 */
package com.ixnodex.store.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;

import com.ixnodex.store.models.home.HomeResponse;
import com.ixnodex.store.models.home.body.HomeBodyResponse;
import com.ixnodex.store.models.message.MessageResponse;

import data.repository.Repository;

import java.net.InetAddress;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class HomeViewModel extends ViewModel {
    /**
     * Not final, so the getters below can replace a null field.
     */
    public MutableLiveData<HomeResponse> homeResponse = new MutableLiveData<>();
    public MutableLiveData<HomeBodyResponse> homeBodyResponse = new MutableLiveData<>();
    public final Repository api;
    public final SavedStateHandle savedStateHandle;
    /**
     * Insertion-ordered map from tab key to name, so iteration keeps the order in which entries
     * were added.
     */
    public final LinkedHashMap<Integer, String> allTabs = new LinkedHashMap<>();
    public final MutableLiveData<MessageResponse> messageResponse = new MutableLiveData<>();
    /**
     * Raw-typed LiveData backed by the saved state, so its value is restored along with that
     * state.
     */
    public final MutableLiveData selectedNavTabIndex;
    /**
     * Both start false; only hasInternetConnection writes them, and only ever true.
     */
    public final MutableLiveData<Boolean> offline;
    public final MutableLiveData<Boolean> networkError;

    @Override
    public final void onCleared() {
        // Cancelling the scope stops any load job still running; no cause is passed.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    /**
     * Created with the view model; recreated only if a caller cleared it, so callers observe one instance.
     */
    public final MutableLiveData<HomeResponse> getHomeResponse() {
        MutableLiveData<HomeResponse> liveData = this.homeResponse;
        if (liveData == null) {
            MutableLiveData<HomeResponse> newLiveData = new MutableLiveData<>();
            this.homeResponse = newLiveData;
            return newLiveData;
        }
        return liveData;
    }

    /**
     * Created with the view model; recreated only if a caller cleared it, so callers observe one instance.
     */
    public final MutableLiveData<HomeBodyResponse> getHomeBodyResponse() {
        MutableLiveData<HomeBodyResponse> liveData = this.homeBodyResponse;
        if (liveData == null) {
            MutableLiveData<HomeBodyResponse> newLiveData = new MutableLiveData<>();
            this.homeBodyResponse = newLiveData;
            return newLiveData;
        }
        return liveData;
    }

    /**
     * Blocks on a name lookup for a fixed host, so call it off the main thread. It returns true
     * whenever the lookup succeeds; any exception, such as an unknown host, posts true to both
     * flags and returns false.
     */
    public final boolean hasInternetConnection() {
        try {
            return !InetAddress.getByName("google.com").equals("");
        } catch (Exception unused) {
            // postValue is used because this can run on a background thread, where setValue would
            // throw.
            this.offline.postValue(Boolean.TRUE);
            this.networkError.postValue(Boolean.TRUE);
            return false;
        }
    }

    public HomeViewModel(Repository api, SavedStateHandle savedStateHandle) {
        // Throws NullPointerException if savedStateHandle is null; api is stored without a check.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.api = api;
        this.savedStateHandle = savedStateHandle;
        // Reuses the saved-state LiveData for the tab index, creating it on first access.
        MutableLiveData liveData = savedStateHandle.getLiveData("selected_nav_tab_index");
        this.selectedNavTabIndex = liveData;
        this.offline = new MutableLiveData<>(Boolean.FALSE);
        this.networkError = new MutableLiveData<>(Boolean.FALSE);
    }

    /** True once the categories have arrived. */
    public final boolean hasData() {
        // Reads the field directly; a LiveData that has never been given a value returns null.
        return homeResponse.getValue() != null;
    }

    /** Loads the categories into homeResponse and allTabs. */
    public final Job loadHomeData(JsonObject body) {
        // The Job is returned so a caller can cancel or join it; DEFAULT start schedules the block
        // on an IO thread at once.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> HomeActionsKt.loadHomeDataAction(this, body, c));
    }

    /** Loads one category's products into homeBodyResponse. */
    public final Job loadCategoryProducts(JsonObject body) {
        // Same launch pattern; calling it again starts another job without cancelling the earlier
        // one.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> HomeActionsKt.loadCategoryProductsAction(this, body, c));
    }

    /** Loads the latest notice into messageResponse. */
    public final Job checkAlerts() {
        // Takes no body; the action receives only this view model.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> HomeActionsKt.checkAlertsAction(this, c));
    }
}
