/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding each changed value to
 * it.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when both are observer adapters wrapping equal functions, which
        // stays consistent with hashCode below using only the function's hash.
        boolean sameKind = (obj instanceof Observer) && (obj instanceof FunctionAdapter);
        if (sameKind) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
