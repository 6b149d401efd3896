/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so every value that arrives is passed to the
 * function. It also implements FunctionAdapter, so two wrappers around the same function count as
 * equal and share a hash code. The kind is stored, but every branch acts the same way.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer that passes every value on to a Kotlin function. */
public final class ForwardingObserver implements Observer, FunctionAdapter {

    public final Function1 function;
    /**
     * Both branches of each switch are identical, so kind has no effect on behavior.
     */
    public final int kind;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    public ForwardingObserver(int type, Function1 function1) {
        this.kind = type;
        switch (type) {
            case 0:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // Any other Observer that is also a FunctionAdapter is equal to this one when its
                // delegate equals this function, even if it is not a ForwardingObserver.
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash comes from the function alone, which keeps it in line with equals.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
}
