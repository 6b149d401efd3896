package app.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to an {@link Observer}.
 *
 * @param <T> the type of the observed value
 */
public final class CallbackObserver<T> implements Observer<T>, FunctionAdapter {


    /**
     * The callback function.
     */
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(T value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Object otherCallback = ((FunctionAdapter) obj).getFunctionDelegate();
            result = Intrinsics.areEqual(this.callback, otherCallback);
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
