/*
 * Tells the help list's differ when two entries match. Both checks use the same null-safe equality
 * on whole Data objects, so an edited entry counts as a different item, not as an updated one.
 */
package app.help;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.help.Data;

import kotlin.jvm.internal.Intrinsics;

public final class HelpDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Data oldData = (Data) oldItem;
        Data newData = (Data) newItem;
        return Intrinsics.areEqual(newData, oldData);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Data oldData = (Data) oldItem;
        Data newData = (Data) newItem;
        return Intrinsics.areEqual(oldData, newData);
    }

}
