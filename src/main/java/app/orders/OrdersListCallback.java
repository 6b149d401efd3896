/*
 * Shows an orders-list response in the fragment's list. It always hides the progress view. On
 * success it shows the list and hands a copy of the returned orders to the adapter's differ. On
 * failure it shows the empty view and submits an empty list. A null response only hides the
 * progress view.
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

public final class OrdersListCallback extends Lambda implements Function1 {
    public final OrderListBinding binding;
    public final OrderListFragment fragment;

    public OrdersListCallback(OrderListBinding orderListBinding, OrderListFragment orderListFragment) {
        super(1);
        this.binding = orderListBinding;
        this.fragment = orderListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrdersListResponse ordersListResponse = (OrdersListResponse) obj;
        OrderListBinding orderListBinding = this.binding;
        // Hidden first, so it goes away whatever the response is.
        orderListBinding.progressView.setVisibility(View.GONE);
        if (ordersListResponse != null) {
            if (ordersListResponse.getSuccess()) {
                orderListBinding.emptyView.setVisibility(View.GONE);
                orderListBinding.listView.setVisibility(View.VISIBLE);
                List<Data> data = ordersListResponse.getData();
                // A successful response with null data leaves the list visible with its previous
                // contents.
                if (data != null) {
                    OrderAdapter orderAdapter = this.fragment.adapter;
                    if (orderAdapter != null) {
                        // The differ receives a new list copy, so later changes to the response
                        // data do not alter what it holds.
                        List list2 = CollectionsKt.toList((Iterable) data);
                        orderAdapter.differ.submitList(list2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
            } else {
                // Only the empty view's visibility changes here; the list view keeps whatever
                // state it had.
                orderListBinding.emptyView.setVisibility(View.VISIBLE);
                OrderAdapter orderAdapter2 = this.fragment.adapter;
                if (orderAdapter2 != null) {
                    orderAdapter2.differ.submitList(CollectionsKt.emptyList());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
