package payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import billing.client.BillingCallbacks;
import callback.ClientHolder;
import callback.ConsumeRequest;
import callback.PurchaseRequest;
import entity.PurchaseInfo;
import errors.ConnectFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import params.PurchaseOptions;
import params.PurchaseParams;
import payload.PayloadInfo;
import security.BillingState;
import security.BillingStateHolder;

/**
 * Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (BillingConnection): holds the chosen communicator and turns Bazaar's purchase result into
 * purchaseSucceed (after the SHA1withRSA check of the signed data against the configured key),
 * purchaseCanceled or purchaseFailed. The bound-service functions are opaque here: the stand-in
 * speaks no AIDL, since only Bazaar itself (signer checked by the app) could answer it.
 */
public final class BillingConnection {
    public final Context context;
    public final BillingStateHolder configuration;
    public final Executor mainThread = new Handler(Looper.getMainLooper())::post;
    public final Executor backgroundThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "billing");
        thread.setDaemon(true);
        return thread;
    });
    public final Object queryFunction = new Object();
    public final Object purchaseFunction = new Object();
    public final Object consumeFunction = new Object();
    public ClientHolder callback;
    public BillingCallbacks communicator;

    public BillingConnection(Context context, BillingStateHolder configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public void purchase(ActivityResultRegistry registry, PayloadInfo request, Function1<? super PurchaseRequest, Unit> callback) {
        PurchaseRequest purchaseCallback = new PurchaseRequest();
        callback.invoke(purchaseCallback);
        PurchaseParams launcher = new PurchaseParams(registry.register("payment_service_key",
                new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(result, purchaseCallback)));
        if (communicator != null) communicator.startPurchase(launcher, request, PurchaseOptions.IN_APP, callback);
    }

    public void consume(String purchaseToken, Function1<? super ConsumeRequest, Unit> callback) {
        if (communicator != null) communicator.subscribe(purchaseToken, callback);
    }

    public void stopConnection() {
        if (communicator != null) communicator.disconnect();
        communicator = null;
    }

    public void disconnect() {
        if (callback != null) callback.onDisconnected.invoke();
        stopConnection();
    }

    private void onActivityResult(ActivityResult result, PurchaseRequest callback) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", 0) == 0) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            if (!verified(purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"))) {
                callback.purchaseFailed.invoke(new ConnectFailure());
                return;
            }
            try {
                callback.purchaseSucceed.invoke(new PurchaseInfo(new JSONObject(purchaseData).getString("purchaseToken")));
            } catch (Exception e) {
                callback.purchaseFailed.invoke(e);
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            callback.purchaseCanceled.invoke();
        } else {
            callback.purchaseFailed.invoke(new IllegalStateException("Result code is not valid"));
        }
    }

    private boolean verified(String purchaseData, String signature) {
        if (!(configuration.billingState instanceof BillingState.WithKey)) return true;
        try {
            byte[] key = Base64.decode(((BillingState.WithKey) configuration.billingState).key, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key)));
            verifier.update(purchaseData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
