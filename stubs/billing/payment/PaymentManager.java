package payment;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import callback.PurchaseRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payload.PayloadInfo;
import security.BillingStateHolder;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (Payment). */
public final class PaymentManager {
    public final BillingConnection client;

    public PaymentManager(Context context, BillingStateHolder configuration) {
        this.client = new BillingConnection(context, configuration);
    }

    public void purchaseProduct(ActivityResultRegistry registry, PayloadInfo request, Function1<? super PurchaseRequest, Unit> callback) {
        client.purchase(registry, request, callback);
    }
}
