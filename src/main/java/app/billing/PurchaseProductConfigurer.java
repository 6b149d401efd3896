/*
 * Fills in the callbacks of a PurchaseRequest. Flow start gets the no-op UnitCallback, a start
 * error gets PaymentStartErrorHandler, success gets PurchaseSuccessHandler, and cancel and failure
 * get handlers that hide the progress bar. The payload and the three flags reach the success
 * handler unchanged, and it carries them on through consume and the server check.
 */
package app.billing;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import callback.PurchaseRequest;

public final class PurchaseProductConfigurer extends Lambda implements Function1 {
    public final MainActivity activity;
    public final boolean markPurchasedFifty;
    public final boolean submitOrder;
    public final JsonObject payload;
    public final boolean isWalletCharge;

    /**
     * Mind the argument order: z becomes markPurchasedFifty, z2 becomes submitOrder and z3 becomes
     * isWalletCharge. This differs from the argument order of ConsumeProductConfigurer's
     * constructor.
     */
    public PurchaseProductConfigurer(JsonObject payload, MainActivity activity, boolean z, boolean z2, boolean z3) {
        super(1);
        this.activity = activity;
        this.markPurchasedFifty = z;
        this.submitOrder = z2;
        this.payload = payload;
        this.isWalletCharge = z3;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseRequest purchaseProduct = (PurchaseRequest) o;
        Intrinsics.checkNotNullParameter(purchaseProduct, "$this$purchaseProduct");
        purchaseProduct.purchaseFlowBegan = UnitCallback.INSTANCE;
        MainActivity mainActivity = this.activity;
        purchaseProduct.flowCallback = new PaymentStartErrorHandler(mainActivity);
        boolean markPurchased = this.markPurchasedFifty;
        boolean submit = this.submitOrder;
        JsonObject request = this.payload;
        boolean walletCharge = this.isWalletCharge;
        purchaseProduct.purchaseSucceed = new PurchaseSuccessHandler(request, mainActivity, markPurchased, submit, walletCharge);
        purchaseProduct.purchaseCanceled = new PurchaseCanceledCallback(mainActivity);
        purchaseProduct.purchaseFailed = new PurchaseErrorCallback(mainActivity);
        return Unit.INSTANCE;
    }
}
