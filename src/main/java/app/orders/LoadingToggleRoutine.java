/*
 * Coroutine body that flips the order list between its loading and content views. If the loading
 * view is visible, it is hidden and the content is shown; otherwise the reverse happens. create
 * makes a new instance for the same fragment, and invoke runs create and then invokeSuspend with
 * Unit. The body never suspends, so it runs to completion in one step.
 */
package app.orders;

import android.view.View;

import app.binding.OrderListBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.ixnodex.store.ui.order.list.OrderListFragment;

@DebugMetadata(c = "com.ixnodex.store.ui.order.list.OrderListFragment$startTimer$1$run$1", f = "OrderListFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingToggleRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Its binding is read afresh before each view change, so a cleared binding turns each step
    // into a no-op.
    public final OrderListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Receives a scope and a continuation; only the continuation reaches the new instance.
        return ((LoadingToggleRoutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingToggleRoutine(OrderListFragment orderListFragment, Continuation<? super LoadingToggleRoutine> continuation) {
        // Arity 2 matches the scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.fragment = orderListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        OrderListFragment orderListFragment = this.fragment;
        boolean z = false;
        OrderListBinding orderListBinding = orderListFragment.binding;
        View view2;
        // z is true only when the binding and loading view both exist and the loading view is
        // VISIBLE. GONE, INVISIBLE or a missing view all lead to showing the loading view.
        if (!(orderListBinding == null || (view2 = orderListBinding.loadingView) == null || view2.getVisibility() != View.VISIBLE)) {
            z = true;
        }
        View view;
        if (z) {
            OrderListBinding orderListBinding2 = orderListFragment.binding;
            View view3 = orderListBinding2 != null ? orderListBinding2.loadingView : null;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            OrderListBinding orderListBinding3 = orderListFragment.binding;
            view = orderListBinding3 != null ? orderListBinding3.contentView : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            OrderListBinding orderListBinding4 = orderListFragment.binding;
            View view4 = orderListBinding4 != null ? orderListBinding4.loadingView : null;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            OrderListBinding orderListBinding5 = orderListFragment.binding;
            view = orderListBinding5 != null ? orderListBinding5.contentView : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingToggleRoutine(this.fragment, (Continuation) continuation);
    }
}
