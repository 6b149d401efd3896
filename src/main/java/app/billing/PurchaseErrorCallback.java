package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;

public final class PurchaseErrorCallback extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;

    public PurchaseErrorCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object m(Object o) {
        sa.j_2.f((Throwable) o, "throwable");
        MainActivity activity = this.activity;
        // The user sees a generic toast whatever the throwable is, and progress is hidden.
        AppUtilsKt.showToast(activity, "پرداخت نا موفق");
        activity.getProgressBar().setVisibility(8);
        return ga.j_2.a;
    }
}
