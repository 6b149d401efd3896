package com.ixnodex.store.ui.order.list;

public final class OrderStatusListener implements OrderListFragment.ItemClickListener {
  public final OrderListFragment fragment;

  public OrderStatusListener(OrderListFragment orderListFragment) {
    this.fragment = orderListFragment;
  }

  @Override // com.ixnodex.store.ui.order.list.OrderListFragment.ItemClickListener
  public final void onItemClick(int i) {
    OrderListFragment orderListFragment = this.fragment;
    // Status 200 reloads through fetchOrders(true), unless it is the current filter (the spinner's
    // first automatic selection, while onViewCreated fetches page 0 already). Any other value loads orders filtered by that
    // status.
    if (i == 200) {
      if (orderListFragment.currentStatus != 200) orderListFragment.fetchOrders(true);
    } else {
      orderListFragment.loadOrders(i, true);
    }
    // currentStatus is updated only after the load call has been started.
    orderListFragment.currentStatus = i;
  }
}
