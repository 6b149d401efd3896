/*
 * Contract for a billing connection: callers start a purchase with its parameters, payload and
 * options, subscribe by package name for consume results, and disconnect. Results come back
 * through Kotlin function callbacks, each handed a request object.
 */
package billing.client;

import kotlin.Unit;

import params.PurchaseParams;
import params.PurchaseOptions;

import kotlin.jvm.functions.Function1;

import callback.ConsumeRequest;
import callback.PurchaseRequest;

import payload.PayloadInfo;

public interface BillingCallbacks {

    void disconnect();

    void startPurchase(PurchaseParams params,
                       PayloadInfo info,
                       PurchaseOptions options,
                       Function1<? super PurchaseRequest, Unit> callback);

    void subscribe(String packageName,
                   Function1<? super ConsumeRequest, Unit> callback);
}
