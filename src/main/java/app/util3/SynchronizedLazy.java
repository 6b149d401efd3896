/*
 * Provider that calls its wrapped provider on the first get and returns that same value from every
 * later call, across threads.
 */
package app.util3;

import javax.inject.Provider;

public final class SynchronizedLazy<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider<T> initializer;

    public SynchronizedLazy(Provider<T> initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED;
    }

    @Override // javax.inject.Provider
    public final T get() {
        T result;
        T current = (T) this.value;
        Object obj = UNINITIALIZED;
        // The fast path reads the volatile field without locking. The second read inside the lock
        // stops two racing threads from both calling the initializer.
        if (current == obj) {
            synchronized (this) {
                result = (T) this.value;
                if (result == obj) {
                    Provider<T> provider = this.initializer;
                    // If the initializer throws, value is not set and the sentinel stays, so the
                    // next get tries again.
                    result = provider.get();
                    this.value = result;
                    // Clearing the initializer lets it be garbage collected. It is never read
                    // again, because value no longer equals the sentinel.
                    this.initializer = null;
                }
            }
            return result;
        }
        return current;
    }
}
