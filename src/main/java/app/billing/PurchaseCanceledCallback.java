package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;

public final class PurchaseCanceledCallback extends sa.k_2 implements ra.a_2 {
    public final MainActivity activity;

    public PurchaseCanceledCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        MainActivity activity = this.activity;
        // Cancelling only shows a toast and hides progress. Nothing is sent to the server.
        AppUtilsKt.showToast(activity, "پرداخت لفو شد");
        activity.getProgressBar().setVisibility(8);
        return ga.j_2.a;
    }
}
