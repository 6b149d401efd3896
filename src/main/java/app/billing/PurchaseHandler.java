package app.billing;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payload.PayloadInfo;

/**
 * Runs once Bazaar is connected: starts buying the sku, with the package id as the developer
 * payload, and hands the flags on to PurchaseProductConfigurer.
 */
public final class PurchaseHandler extends Lambda<Unit> implements Function0<Unit> {
    public final String sku;
    public final String packageId;
    public final MainActivity activity;
    public final boolean markPurchasedFifty;
    public final boolean submitOrder;
    public final JsonObject payload;
    public final boolean isWalletCharge;

    public PurchaseHandler(String sku, String packageId, MainActivity activity, boolean z, boolean z2, JsonObject payload, boolean z3) {
        super(0);
        this.sku = sku;
        this.packageId = packageId;
        this.activity = activity;
        this.markPurchasedFifty = z;
        this.submitOrder = z2;
        this.payload = payload;
        this.isWalletCharge = z3;
    }

    @Override
    public final Unit invoke() {
        MainActivity activity = this.activity;
        activity._paymentManager.purchaseProduct(activity.getActivityResultRegistry(), new PayloadInfo(this.sku, this.packageId),
                new PurchaseProductConfigurer(this.payload, activity, this.markPurchasedFifty, this.submitOrder, this.isWalletCharge));
        return Unit.INSTANCE;
    }
}
