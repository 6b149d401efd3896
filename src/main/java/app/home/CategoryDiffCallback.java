/*
 * Tells DiffUtil that two category items are the same row when their ids are equal, and unchanged
 * when the whole objects are equal by equals.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.home.Data;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Data> {
    @Override
    public final boolean areItemsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }
}
