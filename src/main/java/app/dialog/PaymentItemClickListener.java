/*
 * Handles a tap on a payment tile in three steps. It first reports the entry at the stored
 * position, and the adapter's parent, to the adapter's selection listener. It then restores the
 * previously selected tile's normal look and colors, and switches the tapped tile to its selected
 * look. The adapter's selectedItem field links one tap to the next.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixnodex.store.R;
import com.ixnodex.store.models.payment.Data;

import app.binding.PaymentItemBinding;

public final class PaymentItemClickListener implements View.OnClickListener {

    public final PaymentAdapter adapter;
    /**
     * Captured at bind time; if the list has shrunk since then, the lookup below throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final PaymentAdapter.PaymentViewHolder holder;

    @Override
    public final void onClick(View view) {
        PaymentAdapter adapter = this.adapter;

        PaymentAdapter.PaymentViewHolder holder = this.holder;

        PaymentAdapter.PaymentItemSelectionListener listener = adapter.itemClickListener;
        Data data = adapter.differ.getCurrentList().get(position);

        ViewGroup viewGroup = adapter.parent;
        // The callback runs before any highlight changes, so it sees the old selection still
        // drawn.
        listener.onItemClick(data, viewGroup);

        // Return the previously selected item to its normal look
        PaymentItemBinding previousBinding = adapter.selectedItem;
        View itemView = holder.itemView;
        // Null on the first tap, so nothing is restored. Tapping the same tile twice restores it
        // and then highlights it again, so it stays selected.
        if (previousBinding != null) {
            previousBinding.selected.setVisibility(View.GONE);
            previousBinding.normal.setVisibility(View.VISIBLE);
            // Colors are resolved through the tapped item's context, which is valid for both tiles
            // in the same list.
            previousBinding.price.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.balance_color));
            previousBinding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.title_color_2));
        }

        // Highlight the clicked item and remember it as the selection
        PaymentItemBinding currentBinding = holder.binding;
        currentBinding.normal.setVisibility(View.GONE);
        currentBinding.selected.setVisibility(View.VISIBLE);
        currentBinding.price.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.first_color));
        currentBinding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.balance_color));
        // Stored so the next tap can reset this tile.
        adapter.selectedItem = currentBinding;
    }

    public PaymentItemClickListener(PaymentAdapter adapter, int position, PaymentAdapter.PaymentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
