package app.orders;

import app.push.CoroutineScopeKt;
import app.util.BuildersKt;

import com.ixnodex.store.ui.order.list.OrderListFragment;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and hands the view work to a coroutine. isLoading is set right after
 * the launch call.
 */
public final class RefreshTimerTask extends TimerTask {
    public final OrderListFragment fragment;

    public RefreshTimerTask(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrderListFragment orderListFragment = this.fragment;
        BuildersKt.launch(CoroutineScopeKt.createScope(), null, 0, new LoadingToggleRoutine(orderListFragment, null), 3);
        orderListFragment.isLoading = true;
    }
}
