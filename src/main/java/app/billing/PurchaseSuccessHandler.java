package app.billing;

import com.google.gson.k_2;
import com.ixnodex.store.MainActivity;

import user.storage.AppPreferences;

import z9.a_2;

import r9.g_2;
import r9.j_2;

/**
 * Optionally records PurchasedFifty, then consumes the purchase by its token before the server is
 * told.
 */
public final class PurchaseSuccessHandler extends sa.k_2 implements ra.l_2 {
    public final boolean markPurchasedFifty;
    public final MainActivity activity;
    public final boolean submitOrder;
    public final k_2 payload;
    public final boolean isWalletCharge;

    public PurchaseSuccessHandler(k_2 payload, MainActivity activity, boolean z, boolean z2, boolean z3) {
        super(1);
        this.markPurchasedFifty = z;
        this.activity = activity;
        this.submitOrder = z2;
        this.payload = payload;
        this.isWalletCharge = z3;
    }

    @Override
    public final Object m(Object o) {
        a_2 purchaseEntity = (a_2) o;
        sa.j_2.f(purchaseEntity, "purchaseEntity");
        boolean markPurchased = this.markPurchasedFifty;
        MainActivity activity = this.activity;
        if (markPurchased) {
            AppPreferences appPreferences = activity.tokenProvider;
            if (appPreferences == null) {
                sa.j_2.k("token");
                throw null;
            }
            // apply() writes asynchronously. The flag is set before consumption starts, so it
            // stays set even if consuming fails.
            appPreferences.prefs.edit().putBoolean("PurchasedFifty", true).apply();
        }
        j_2 payment = activity.billingClient;
        ConsumeProductConfigurer block = new ConsumeProductConfigurer(activity, purchaseEntity, this.submitOrder, this.payload, this.isWalletCharge);
        payment.getClass();
        String purchaseToken = purchaseEntity.b;
        sa.j_2.f(purchaseToken, "purchaseToken");
        g_2 connection = payment.a;
        connection.getClass();
        connection.b("consume", new r9.a_2(purchaseToken, block));
        // The progress bar is shown once consumption has been requested.
        activity.getProgressBar().setVisibility(0);
        return ga.j_2.a;
    }
}
