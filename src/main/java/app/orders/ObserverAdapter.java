package app.orders;

import androidx.lifecycle.Observer;

import app.kotlin.CallbackHolder;
import app.kotlin.Intrinsics;
import app.kotlin.functions.Function1;

/**
 * Wraps a Function1 as an Observer. Equality and hash follow the wrapped function, so two wrappers
 * of one function count as the same observer.
 */
public final class ObserverAdapter implements Observer, CallbackHolder {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
            return Intrinsics.areEqual(this.function, ((CallbackHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
