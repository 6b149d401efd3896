/*
 * Timer tick for the profile ticker. A TimerTask runs on the timer's background thread, where
 * views must not be touched, so each run hands the view toggling to a coroutine on the main
 * dispatcher. It then sets the fragment's scheduled flag.
 */
package app.actions;

import java.util.TimerTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileTimerTask extends TimerTask {

    public final ProfileFragment fragment;

    public ProfileTimerTask(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleVisibilityCoroutine(this.fragment, null));
        this.fragment.tickerScheduled = true;
    }
}
