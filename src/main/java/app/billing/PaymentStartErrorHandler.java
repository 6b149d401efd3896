/*
 * The start-error callback installed on a purchase request by PurchaseProductConfigurer. For any
 * Throwable it shows a payment-start failure toast and does nothing else with the error. Unlike
 * PurchaseErrorCallback, it leaves the progress bar as it is.
 */
package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentStartErrorHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public PaymentStartErrorHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        AppUtilsKt.showToast(this.activity, "مشکل در شروع پرداخت");
        return Unit.INSTANCE;
    }
}
