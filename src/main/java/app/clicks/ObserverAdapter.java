package app.clicks;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a callback so it can be registered as an Observer.
 */
public final class ObserverAdapter implements Observer, sa.e_2 {
    public final ra.l_2 callback;

    public ObserverAdapter(ra.l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final ra.l_2 a() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.m(obj);
    }

    /**
     * Equality and hashCode depend only on the wrapped callback. Two adapters around the same
     * callback therefore count as the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean sameKind = (obj instanceof Observer) && (obj instanceof sa.e_2);
        if (sameKind) {
            return Intrinsics.areEqual(this.callback, ((sa.e_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
