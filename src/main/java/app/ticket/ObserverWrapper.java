/*
 * Adapts a Kotlin function of one argument to a LiveData Observer and forwards each emitted value
 * to it. The hash code also comes from the wrapped function, matching equals.
 */
package app.ticket;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/*observer backed by a function; two wrappers are equal when they wrap the same function*/
public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 observer;

    public ObserverWrapper(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        observer.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        // Any Observer that is also a FunctionAdapter qualifies, not only this class. Wrappers of
        // another kind around the same function therefore compare equal as well.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            Object other = ((FunctionAdapter) o).getFunctionDelegate();
            result = Intrinsics.areEqual(observer, other);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return observer.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return observer;
    }
}
