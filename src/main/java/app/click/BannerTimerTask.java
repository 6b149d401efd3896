package app.click;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {
    public final HomeFragment fragment;

    public BannerTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // The banner swap runs as a coroutine. pendingRefresh is set once it is launched, possibly
        // before it has run.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleBannerVisibility(homeFragment, null));
        homeFragment.setPendingRefresh(true);
    }
}
