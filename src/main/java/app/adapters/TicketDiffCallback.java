/*
 * Treats two tickets as the same row, and as unchanged, only when the whole Data objects are
 * equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.ticket.list.Data;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDiffCallback extends DiffUtil.ItemCallback<Data> {
    @Override
    public boolean areItemsTheSame(Data oldItem, Data newItem) {
        // Because identity here is full equality, a ticket whose fields change is treated as a
        // removal plus an insertion rather than an update in place.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }
}
