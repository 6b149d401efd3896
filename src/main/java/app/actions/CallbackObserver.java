package app.actions;

import androidx.lifecycle.Observer;

import ra.l_2;

import sa.e_2;
import sa.j_2;

/**
 * Adapts a function to an {@link Observer}.
 *
 * @param <T> the type of the observed value
 */
public final class CallbackObserver<T> implements Observer<T>, e_2 {


    /**
     * The callback function.
     */
    public final l_2 callback;

    public CallbackObserver(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final l_2 a() {
        return this.callback;
    }

    @Override
    public final void onChanged(T value) {
        this.callback.m(value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof Observer && obj instanceof e_2) {
            l_2 otherCallback = ((e_2) obj).a();
            result = j_2.a(this.callback, otherCallback);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
