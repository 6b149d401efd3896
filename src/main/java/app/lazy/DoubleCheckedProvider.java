/*
 * Caches the first object the wrapped provider returns and hands that same object to every later
 * get call. The object is created under a lock on this instance.
 */
package app.lazy;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoubleCheckedProvider implements Provider<Object> {
    public volatile Object value;
    public final Provider delegate;

    public DoubleCheckedProvider(Provider provider) {
        delegate = provider;
    }

    @Override
    public final Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    Object instance = delegate.get();
                    // A null result throws here, before anything is cached.
                    Preconditions.checkNotNull(instance);
                    value = instance;
                }
            }
        }
        return value;
    }
}
