/*
 * Routes a click on a recycler row to the listener of the adapter that built it, chosen by kind.
 * Kind 0 treats the adapter as a RalletoAdapter and passes the discount item at the stored
 * position. Any other kind treats it as a CategoryAdapter and passes the home item with the
 * adapter's parent view group and the position. The position is fixed when the dispatcher is
 * built, but the item is read from the adapter's differ list only when the click happens.
 */
package app.ralleto;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.CategoryAdapter;

import com.ixnodex.store.models.discount.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    // 0: pay button of a discount item, otherwise: a home category item
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter = this.adapter;
        int kind = this.kind;
        int position = this.position;
        switch (kind) {
            case 0: {
                RalletoAdapter ralletoAdapter = (RalletoAdapter) adapter;
                Intrinsics.checkNotNullParameter(ralletoAdapter, "this$0");
                RalletoAdapter.OnItemClickListener onItemClickListener = ralletoAdapter.itemClickListener;
                // The listener has to be assigned before any click; if it is unset, the click
                // raises an uninitialized-property exception instead of being ignored.
                if (onItemClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
                // The item comes from the differ's current list at click time, not from a copy
                // taken at bind time.
                List list = ralletoAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
                onItemClickListener.onItemClick((Data) list.get(position));
                break;
            }
            default: {
                // Every non-zero kind is cast to CategoryAdapter, so a dispatcher built with any
                // other adapter type throws ClassCastException here.
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                CategoryAdapter.CategoryItemListener categoryItemListener = categoryAdapter.listener;
                if (categoryItemListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
                List list2 = categoryAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list2, "differ.currentList");
                com.ixnodex.store.models.home.Data data = (com.ixnodex.store.models.home.Data) list2.get(position);
                ViewGroup viewGroup = categoryAdapter.parent;
                // The parent is checked only after the listener check and the item lookup; both
                // must be set for the click to reach the listener.
                if (viewGroup != null) {
                    categoryItemListener.onItemClick(data, viewGroup, position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_parent");
                    throw null;
                }
            }
        }
    }

    /**
     * The parameters come in the order adapter, position, kind, which differs from the field
     * order.
     */
    public ClickDispatcher(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
