/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged passes each value
 * straight to the function, and equals and hashCode follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package app.click;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer) {
            if (other instanceof FunctionAdapter) {
                // This is true only for another object that is both an Observer and a
                // FunctionAdapter whose delegate equals this function. Anything else, null
                // included, gives false.
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
