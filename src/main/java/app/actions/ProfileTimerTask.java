package app.actions;

import java.util.TimerTask;

public final class ProfileTimerTask extends TimerTask {

    public final ProfileFragment fragment;

    public ProfileTimerTask(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The view swap is handed to a coroutine. tickerScheduled is set right after launching,
        // not after the swap finishes.
        ab.f_2.b(b0.o_2.f(), null, 0, new ToggleVisibilityCoroutine(this.fragment, null), 3);
        this.fragment.tickerScheduled = true;
    }
}
