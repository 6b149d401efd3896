package app.click;

import app.push.o_2;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {
    public final HomeFragment fragment;

    public BannerTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // The banner swap runs as a coroutine. timerFired is set once it is launched, possibly
        // before it has run.
        ab.f_2.b(o_2.f(), null, 0, new ToggleBannerVisibility(homeFragment, null), 3);
        homeFragment.timerFired = true;
    }
}
