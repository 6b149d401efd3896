/*
 * Adapts a Kotlin function, here a LoginResponseHandler, to a LiveData Observer by passing each
 * changed value to it. Equality and hash code follow the wrapped function, so two adapters around
 * the same function compare equal.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ixnodex.store.ui.login_register.login.LoginResponseHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            // Any other object that is both an Observer and a FunctionAdapter counts as equal when
            // its delegate equals this function, so this can also match an ObserverFunction.
            areEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public FunctionObserver(LoginResponseHandler handler) {
        this.function = handler;
    }
}
