package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;

public final class PaymentStartErrorHandler extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;

    public PaymentStartErrorHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object m(Object o) {
        sa.j_2.f((Throwable) o, "it");
        // The progress bar is left as it is here, unlike in the cancel and error callbacks.
        AppUtilsKt.showToast(this.activity, "مشکل در شروع پرداخت");
        return ga.j_2.a;
    }
}
