/*
 * Wraps a Kotlin Function1 as a LiveData Observer and FunctionAdapter, and passes every observed
 * value to that function. Equality and hash code come from the wrapped function alone, so
 * observers built around the same function compare equal whatever their kind.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class ObserverFunction implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                this.function.invoke(p0);
                break;
            default:
                this.function.invoke(p0);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;
        switch (this.kind) {
            case 0:
                // The other object qualifies only if it implements both interfaces; its delegate
                // is then compared with Intrinsics.areEqual, which treats two nulls as equal.
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    Function1 function = this.function;
                    Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                    areEqual = Intrinsics.areEqual(function, otherFunction);
                    break;
                }
                // Reached when other is null or lacks either interface.
                areEqual = false;
                break;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    Function1 function = this.function;
                    Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                    areEqual = Intrinsics.areEqual(function, otherFunction);
                    break;
                }
                areEqual = false;
                break;
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Agrees with equals, since equal observers share one function and so one hash
                // code; a null function throws NullPointerException here.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
    /**
     * kind is stored as given, and function is assigned for every kind value because case 0 falls
     * through to default.
     */
    public ObserverFunction(int kind, Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                this.function = function;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
}
