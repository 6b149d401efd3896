/*
 * Fills the order list and treats an empty result the same as no orders. The list is shown and
 * filled only when the response succeeded with a non-empty data list. Any other non-null response
 * shows the empty view and clears the adapter with an empty list. The progress view is hidden in
 * every case, and a null response changes nothing else.
 */
package app.orders;

import android.view.View;

import app.binding.OrderListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.orders.adapter.OrderAdapter;

import com.ixnodex.store.models.orders.Data;
import com.ixnodex.store.models.orders.OrdersListResponse;
import com.ixnodex.store.ui.order.list.OrderListFragment;

import java.util.List;

public final class OrdersListEmptyCallback extends Lambda implements Function1 {
    public final OrderListBinding binding;
    public final OrderListFragment fragment;

    public OrdersListEmptyCallback(OrderListBinding orderListBinding, OrderListFragment orderListFragment) {
        super(1);
        this.binding = orderListBinding;
        this.fragment = orderListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrdersListResponse ordersListResponse = (OrdersListResponse) obj;
        OrderListBinding orderListBinding = this.binding;
        orderListBinding.progressView.setVisibility(View.GONE);
        if (ordersListResponse != null) {
            if (ordersListResponse.getSuccess()) {
                List<Data> data = ordersListResponse.getData();
                // Example: a success with zero orders skips this block and goes to the empty-view
                // path below. So do a success with null data and a failed response.
                if (data != null && !data.isEmpty()) {
                    orderListBinding.emptyView.setVisibility(View.GONE);
                    orderListBinding.listView.setVisibility(View.VISIBLE);
                    OrderAdapter orderAdapter = this.fragment.adapter;
                    if (orderAdapter != null) {
                        // getData is read again and copied into a new list before it is submitted.
                        List list = CollectionsKt.toList((Iterable) ordersListResponse.getData());
                        orderAdapter.differ.submitList(list);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
            }
            // Reached by a failed response and by a success with null or empty data; the list
            // view's visibility is left unchanged.
            orderListBinding.emptyView.setVisibility(View.VISIBLE);
            OrderAdapter orderAdapter2 = this.fragment.adapter;
            if (orderAdapter2 != null) {
                orderAdapter2.differ.submitList(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
