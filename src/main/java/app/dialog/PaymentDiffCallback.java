/*
 * Both item identity and content use the same null-safe equals test, so a changed entry is diffed
 * as a removal plus an insertion, not an in-place change.
 */
package app.dialog;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Data) newItem, (Data) oldItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Data) oldItem, (Data) newItem);
    }
}
