/*
 * The failure callback for a purchase. Whatever the Throwable is, it shows a payment-failed toast
 * and hides the progress bar with visibility 8 (View.GONE). The error is checked for null but not
 * otherwise used.
 */
package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseErrorCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    public PurchaseErrorCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "throwable");
        MainActivity activity = this.activity;
        AppUtilsKt.showToast(activity, "پرداخت نا موفق");
        activity.getProgressBar().setVisibility(8);
        return Unit.INSTANCE;
    }
}
