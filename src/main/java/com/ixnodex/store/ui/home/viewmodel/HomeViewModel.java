package com.ixnodex.store.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.push.o_2;
import app.push.t_2;

import com.ixnodex.store.models.home.HomeResponse;
import com.ixnodex.store.models.home.body.HomeBodyResponse;
import com.ixnodex.store.models.message.MessageResponse;

import data.repository.Repository;

import java.net.InetAddress;
import java.util.LinkedHashMap;

import sa.j_2;

public final class HomeViewModel extends ViewModel {
    public MutableLiveData<HomeResponse> homeResponse;
    public MutableLiveData<HomeBodyResponse> homeBodyResponse;
    public final Repository api;
    public final SavedStateHandle savedStateHandle;
    public final LinkedHashMap extras = new LinkedHashMap();
    public final MutableLiveData<MessageResponse> messageResponse = new MutableLiveData<>();
    public final MutableLiveData selectedNavTabIndex;
    public final MutableLiveData<Boolean> offline;
    public final MutableLiveData<Boolean> networkError;

    @Override
    public final void onCleared() {
        o_2.j(t_2.o(this));
    }

    /**
     * Created on the first call and reused after that, so repeated callers observe one instance.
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
     * Created on the first call and reused after that, so repeated callers observe one instance.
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
     * Both flags are set only when the lookup throws. The lookup does network I/O, and on the main
     * thread Android rejects it, which also lands here and reports offline.
     */
    public final boolean hasInternetConnection() {
        try {
            return !InetAddress.getByName("google.com").equals("");
        } catch (Exception unused) {
            this.offline.j(Boolean.TRUE);
            this.networkError.j(Boolean.TRUE);
            return false;
        }
    }

    public HomeViewModel(Repository api, SavedStateHandle savedStateHandle) {
        j_2.f(savedStateHandle, "savedStateHandle");
        this.api = api;
        this.savedStateHandle = savedStateHandle;
        // Reuses the saved-state LiveData for the tab index, creating it on first access.
        LinkedHashMap liveDatas = savedStateHandle.c;
        Object cached = liveDatas.get("selected_nav_tab_index");
        MutableLiveData liveData = null;
        if (cached instanceof MutableLiveData) {
            liveData = (MutableLiveData) cached;
        }
        if (liveData == null) {
            LinkedHashMap regular = savedStateHandle.a;
            if (regular.containsKey("selected_nav_tab_index")) {
                Object initial = regular.get("selected_nav_tab_index");
                liveData = new SavedStateHandle.b_2(savedStateHandle, initial);
            } else {
                liveData = new SavedStateHandle.b_2(savedStateHandle);
            }
            // Storing it here makes later lookups of this key return the same instance instead of
            // building a second one.
            liveDatas.put("selected_nav_tab_index", liveData);
        }
        this.selectedNavTabIndex = liveData;
        // Both flags start false and only hasInternetConnection sets them.
        this.offline = new MutableLiveData<>(Boolean.FALSE);
        this.networkError = new MutableLiveData<>(Boolean.FALSE);
    }
}
