/*
 * Handles a successful purchase. If markPurchasedFifty is set, it first records the PurchasedFifty
 * flag in the app's preferences. It then asks the billing connection to consume the purchase
 * token. A ConsumeProductConfigurer supplies the consume callbacks, and on success it starts the
 * server-side check. The progress bar is shown after consume has been requested.
 */
package app.billing;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;

import user.storage.AppPreferences;

import entity.PurchaseInfo;

import payment.BillingConnection;
import payment.PaymentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda implements Function1 {
    public final boolean markPurchasedFifty;
    public final MainActivity activity;
    public final boolean submitOrder;
    public final JsonObject payload;
    public final boolean isWalletCharge;

    public PurchaseSuccessHandler(JsonObject payload, MainActivity activity, boolean z, boolean z2, boolean z3) {
        super(1);
        this.markPurchasedFifty = z;
        this.activity = activity;
        this.submitOrder = z2;
        this.payload = payload;
        this.isWalletCharge = z3;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseInfo purchaseEntity = (PurchaseInfo) o;
        Intrinsics.checkNotNullParameter(purchaseEntity, "purchaseEntity");
        boolean markPurchased = this.markPurchasedFifty;
        MainActivity activity = this.activity;
        // The flag is only ever set to true here. apply writes it asynchronously, so the consume
        // below does not wait for the write.
        if (markPurchased) {
            AppPreferences appPreferences = activity.token;
            if (appPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            appPreferences.prefs.edit().putBoolean("PurchasedFifty", true).apply();
        }
        PaymentManager payment = activity._paymentManager;
        ConsumeProductConfigurer block = new ConsumeProductConfigurer(activity, purchaseEntity, this.submitOrder, this.payload, this.isWalletCharge);
        payment.getClass();
        String purchaseToken = purchaseEntity.purchaseToken;
        // A null purchase token throws here, before consume is requested.
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        BillingConnection connection = payment.client;
        connection.getClass();
        connection.consume(purchaseToken, block);
        // 0 is View.VISIBLE.
        activity.getProgressBar().setVisibility(0);
        return Unit.INSTANCE;
    }
}
