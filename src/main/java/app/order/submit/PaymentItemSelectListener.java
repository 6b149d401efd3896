/*
 * Records the payment package the user taps by writing it into a shared Ref holder; each tap
 * overwrites the previous choice, and the view group argument is not used.
 */
package app.order.submit;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.ixnodex.store.models.payment.Data;

import app.dialog.PaymentAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PaymentItemSelectListener implements PaymentAdapter.PaymentItemSelectionListener{
    public final Ref.ObjectRef<Data> target;

    public PaymentItemSelectListener(Ref.ObjectRef<Data> target) {
        this.target = target;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onItemClick(Data item, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(item, "item");
        target.element = item;
    }
}
