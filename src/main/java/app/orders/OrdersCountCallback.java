/*
 * Handles an orders-count response. On success it copies the canceled, done and all counts into
 * the fragment's adapter and rebinds the first adapter item. A null or unsuccessful response
 * changes nothing. The adapter is read from the fragment before each step, and a null adapter at
 * any step throws an uninitialized-property error.
 */
package app.orders;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.orders.adapter.OrderAdapter;

import com.ixnodex.store.models.orders.OrdersCountResponse;
import com.ixnodex.store.ui.order.list.OrderListFragment;

public final class OrdersCountCallback extends Lambda implements Function1 {
    public final OrderListFragment fragment;

    public OrdersCountCallback(OrderListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrdersCountResponse ordersCountResponse = (OrdersCountResponse) obj;
        // Both a null response and success false fall through to the Unit return.
        if (ordersCountResponse != null && ordersCountResponse.getSuccess()) {
            OrderListFragment orderListFragment = fragment;
            OrderAdapter orderAdapter = orderListFragment.adapter;
            if (orderAdapter != null) {
                // Example: data with canceled 2, done 5 and all 9 sets cancelledCount 2, doneCount
                // 5 and totalCount 9.
                orderAdapter.cancelledCount = ordersCountResponse.getData().getCanceled();
                OrderAdapter orderAdapter2 = orderListFragment.adapter;
                if (orderAdapter2 != null) {
                    orderAdapter2.doneCount = ordersCountResponse.getData().getDone();
                    OrderAdapter orderAdapter3 = orderListFragment.adapter;
                    if (orderAdapter3 != null) {
                        orderAdapter3.totalCount = ordersCountResponse.getData().getAll();
                        ordersCountResponse.getData().getDone();
                        ordersCountResponse.getData().getDone();
                        ordersCountResponse.getData().getCanceled();
                        RecyclerView.Adapter adapter = orderListFragment.adapter;
                        if (adapter != null) {
                            // Only the item at position 0 is rebound with the new counts.
                            adapter.notifyItemRangeChanged(0, 1);
                        } else {
                            // Throws with the backing property name _adapter; execution never
                            // continues past it.
                            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
