/*
 * Records the payment row the user taps by writing it into a shared holder, so a later confirm
 * click can read the choice. Each tap overwrites the previous one, and null items are rejected
 * before the write.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import app.dialog.PaymentAdapter;

import com.ixnodex.store.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ItemSelectionListener implements PaymentAdapter.PaymentItemSelectionListener {
    public final Ref.ObjectRef<Data> holder;

    public ItemSelectionListener(Ref.ObjectRef<Data> holder) {
        this.holder = holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onItemClick(Data data, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(data, "item");
        holder.element = data;
    }
}
