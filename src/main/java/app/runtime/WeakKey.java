package app.runtime;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a throwable that is equal to another key of the same throwable. */
public final class WeakKey extends WeakReference<Throwable> {
    private final int hash;

    public WeakKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof WeakKey && ((WeakKey) o).hash == hash && get() != null && get() == ((WeakKey) o).get();
    }
}
