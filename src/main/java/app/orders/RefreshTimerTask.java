/*
 * Timer task that, on each run, launches the loading toggle routine on a new main scope and marks
 * the fragment as loading.
 */
package app.orders;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import com.ixnodex.store.ui.order.list.OrderListFragment;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final OrderListFragment fragment;

    public RefreshTimerTask(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrderListFragment orderListFragment = this.fragment;
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingToggleRoutine(orderListFragment, null));
        // Set on the timer thread right after the launch, without waiting for the toggle to run.
        orderListFragment.isLoading = true;
    }
}
