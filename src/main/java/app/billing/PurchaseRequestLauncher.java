package app.billing;

import androidx.lifecycle.LiveData;

import app.order.coroutines.AddCaffeRequestsCoroutine;

import com.google.gson.k_2;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.ui.order.OrderViewModel;

import z9.a_2;

import user.storage.AppPreferences;

/**
 * Runs after consumption. It reports the purchase as a cafe request, then waits for the pay-check
 * result.
 */
public final class PurchaseRequestLauncher extends sa.k_2 implements ra.a_2 {
    public final MainActivity activity;
    public final a_2 purchase;
    public final boolean submitOrder;
    public final k_2 payload;
    public final boolean isWalletCharge;

    public PurchaseRequestLauncher(MainActivity activity, a_2 purchase, boolean z, k_2 payload, boolean z2) {
        super(0);
        this.activity = activity;
        this.purchase = purchase;
        this.submitOrder = z;
        this.payload = payload;
        this.isWalletCharge = z2;
    }

    @Override
    public final Object d() {
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        activity.getClass();
        k_2 request = new k_2();
        request.a("type", "cafe");
        AppPreferences appPreferences = activity.tokenProvider;
        if (appPreferences == null) {
            sa.j_2.k("token");
            throw null;
        }
        request.a("token", appPreferences.getToken());
        // This is the same purchase token that was just consumed.
        request.a("buy_token", this.purchase.b);
        request.a("id", activity.orderId);
        OrderViewModel orderViewModel = activity.getOrderViewModel();
        ab.f_2.b(b0.t_2.o(orderViewModel), ab.k0_2.c, 0, new AddCaffeRequestsCoroutine(request, orderViewModel, null), 2);
        LiveData liveData = activity.getOrderViewModel().checkPayLiveData;
        // Each run adds one observer. PaymentResultHandler removes it once a non-null result
        // arrives.
        liveData.d(activity, new MainActivity.CallbackObserver(new PaymentResultHandler(this.payload, activity, this.submitOrder, this.isWalletCharge)));
        return ga.j_2.a;
    }
}
