package billing.client;

import runtime.KotlinUnit;

import params.PurchaseParams;
import params.PurchaseOptions;

import functions.Function1;

import callback.ConsumeRequest;
import callback.PurchaseRequest;

import payload.PayloadInfo;

public interface BillingCallbacks {

    void disconnect();

    void startPurchase(PurchaseParams params,
                       PayloadInfo info,
                       PurchaseOptions options,
                       Function1<? super PurchaseRequest, KotlinUnit> callback);

    void subscribe(String packageName,
                   Function1<? super ConsumeRequest, KotlinUnit> callback);
}
