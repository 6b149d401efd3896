/*
 * Makes two messages the same row when their IDs match, and unchanged only when the two Data
 * objects are equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.ticket.msg.Data;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.ItemCallback<Data> {
    @Override
    public boolean areItemsTheSame(Data oldItem, Data newItem) {
        // Intrinsics.areEqual also counts two null IDs as equal.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }

}
