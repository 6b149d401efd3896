/*
 * Called when a purchase is cancelled. It shows a cancellation toast and hides the activity's
 * progress bar (visibility 8 is View.GONE), so the screen is no longer shown as busy.
 */
package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCanceledCallback extends Lambda implements Function0 {
    public final MainActivity activity;

    public PurchaseCanceledCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        AppUtilsKt.showToast(activity, "پرداخت لغو شد");
        activity.getProgressBar().setVisibility(8);
        return Unit.INSTANCE;
    }
}
