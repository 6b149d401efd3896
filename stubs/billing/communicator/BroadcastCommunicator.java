package communicator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import billing.client.BillingCallbacks;
import callback.ClientHolder;
import callback.ConsumeRequest;
import callback.PurchaseRequest;
import ir.cafebazaar.poolakey.receiver.BillingReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import params.PurchaseOptions;
import params.PurchaseParams;
import payload.PayloadInfo;
import receiver.IntentListener;
import security.BillingState;
import security.BillingStateHolder;
import session.PurchaseSession;

/**
 * Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (ReceiverBillingConnection): talks to Bazaar by broadcasts; the replies reach the observer
 * (billing.client.BillingReceiver2) through BillingReceiver. pendingFlow is set once disconnected.
 */
public final class BroadcastCommunicator implements BillingCallbacks {
    public final BillingStateHolder config;
    public Reference<ClientHolder> clientRef;
    public Reference<Context> contextRef;
    public IntentListener observer;
    public boolean pendingFlow;
    public Function1<? super ConsumeRequest, Unit> consumeCallback;
    public Reference<PurchaseSession> sessionRef;
    private PurchaseSession session;

    public BroadcastCommunicator(BillingStateHolder config, Object queryFunction) {
        this.config = config;
    }

    public Intent newBroadcastIntent() {
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        Bundle extras = new Bundle();
        Context context = contextRef != null ? contextRef.get() : null;
        extras.putString("packageName", context != null ? context.getPackageName() : null);
        extras.putString("secure", config.billingState instanceof BillingState.WithKey ? ((BillingState.WithKey) config.billingState).key : "secureBroadcastKey");
        extras.putInt("apiVersion", 3);
        intent.putExtras(extras);
        return intent;
    }

    private void send(Intent intent) {
        Context context = contextRef != null ? contextRef.get() : null;
        if (context != null) context.sendBroadcast(intent);
    }

    @Override
    public void disconnect() {
        if (observer != null) BillingReceiver.removeObserver(observer);
        observer = null;
        clientRef = null;
        contextRef = null;
        consumeCallback = null;
        sessionRef = null;
        session = null;
        pendingFlow = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void startPurchase(PurchaseParams params, PayloadInfo info, PurchaseOptions options, Function1<? super PurchaseRequest, Unit> callback) {
        session = new PurchaseSession(params, (Function1<PurchaseRequest, Unit>) callback);
        sessionRef = new WeakReference<>(session);
        Intent intent = newBroadcastIntent();
        intent.setAction("com.farsitel.bazaar.purchase");
        intent.putExtra("sku", info.productId);
        intent.putExtra("developerPayload", info.payload);
        intent.putExtra("itemType", options.type);
        send(intent);
    }

    @Override
    public void subscribe(String purchaseToken, Function1<? super ConsumeRequest, Unit> callback) {
        consumeCallback = callback;
        Intent intent = newBroadcastIntent();
        intent.setAction("com.farsitel.bazaar.consume");
        intent.putExtra("token", purchaseToken);
        send(intent);
    }
}
