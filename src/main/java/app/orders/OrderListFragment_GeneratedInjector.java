package app.orders;

import com.ixnodex.store.ui.order.list.OrderListFragment;

/**
 * Injects OrderListFragment; BaseHiltFragment calls it on the first attach.
 */
public interface OrderListFragment_GeneratedInjector {
    void injectOrderListFragment(OrderListFragment fragment);
}
