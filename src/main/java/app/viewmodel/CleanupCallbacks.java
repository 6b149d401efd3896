package app.viewmodel;

import android.os.Looper;

import androidx.appcompat.widget.m_2;

import java.util.HashSet;

@SuppressWarnings("unused")
public final class CleanupCallbacks implements h9.a_2 {
    public final HashSet callbacks = new HashSet<>();

    /**
     * Runs every registered callback, and may be called only on the main thread.
     */
    @SuppressWarnings("unchecked")
    public final void runCallbacks() {
        // The main thread is cached once; any other caller is rejected.
        if (m_2.j == null) {
            // The main looper's thread is stored once and reused for every later check.
            m_2.j = Looper.getMainLooper().getThread();
        }
        // A call from any other thread throws before any callback runs.
        if (Thread.currentThread() != m_2.j) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (n9.a_2 cleanupCallback : (HashSet<n9.a_2>) this.callbacks) {
            cleanupCallback.a();
        }
    }
}
