/*
 * Sets up a consume request once a purchase has been confirmed. When invoked with the
 * ConsumeRequest, it installs a PurchaseRequestLauncher as the success callback and passes on the
 * activity, the purchase, the payload and the two flags it was built with. It sets no other
 * callback on the request.
 */
package app.billing;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;

import entity.PurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import callback.ConsumeRequest;

public final class ConsumeProductConfigurer extends Lambda implements Function1 {
    public final MainActivity activity;
    public final PurchaseInfo purchase;
    public final boolean submitOrder;
    public final JsonObject payload;
    public final boolean isWalletCharge;

    public ConsumeProductConfigurer(MainActivity activity, PurchaseInfo purchase, boolean z, JsonObject payload, boolean z2) {
        super(1);
        this.activity = activity;
        this.purchase = purchase;
        this.submitOrder = z;
        this.payload = payload;
        this.isWalletCharge = z2;
    }

    @Override
    public final Object invoke(Object o) {
        ConsumeRequest consumeProduct = (ConsumeRequest) o;
        Intrinsics.checkNotNullParameter(consumeProduct, "$this$consumeProduct");
        // A new launcher is built on each invocation, so it carries this purchase's token into the
        // server request.
        consumeProduct.successSupplier = new PurchaseRequestLauncher(this.activity, this.purchase, this.submitOrder, this.payload, this.isWalletCharge);
        return Unit.INSTANCE;
    }
}
