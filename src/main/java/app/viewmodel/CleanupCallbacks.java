/*
 * Collects OnClearedListener callbacks for a retained lifecycle and calls each one when
 * runCallbacks runs. HiltViewModelProviderFactory registers runCallbacks as a closeable on the
 * view models it creates.
 */
package app.viewmodel;

import android.os.Looper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;

@SuppressWarnings("unused")
public final class CleanupCallbacks implements ActivityRetainedLifecycle {
    /**
     * A HashSet, so a listener added twice is stored and called once; the set has no locking,
     * which matches the main-thread rule in runCallbacks.
     */
    public final HashSet callbacks = new HashSet<>();
    private static volatile Thread mainThread;

    @SuppressWarnings("unchecked")
    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        callbacks.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        callbacks.remove(listener);
    }

    @SuppressWarnings("unchecked")
    public final void runCallbacks() {
        // The main thread is cached once; any other caller is rejected.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Listeners run in HashSet iteration order, which is not the order they were added.
        for (RetainedLifecycle.OnClearedListener cleanupCallback : (HashSet<RetainedLifecycle.OnClearedListener>) this.callbacks) {
            cleanupCallback.onCleared();
        }
    }
}
