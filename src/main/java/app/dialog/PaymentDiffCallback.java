package app.dialog;

import androidx.recyclerview.widget.q_2;

import com.ixnodex.store.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use Data equality, so an item with any changed field counts as a different item.
 */
public final class PaymentDiffCallback extends q_2.d_2 {

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Data) newItem, (Data) oldItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Data) oldItem, (Data) newItem);
    }
}
