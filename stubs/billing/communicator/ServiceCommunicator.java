package communicator;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import billing.client.BillingCallbacks;
import callback.ClientHolder;
import callback.ConsumeRequest;
import callback.PurchaseRequest;
import errors.PurchaseFlowEvent;
import errors.ServiceDisconnected;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import params.PurchaseOptions;
import params.PurchaseParams;
import payload.PayloadInfo;
import security.BillingStateHolder;

/**
 * Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (ServiceBillingConnection): the bound-service path. The app binds only after Bazaar's signer
 * check passes, which no stand-in passes, so this stand-in speaks no AIDL: a bound service is
 * answered "in-app billing not supported", and purchase and consume fail. Nothing is ever paid.
 */
public final class ServiceCommunicator implements ServiceConnection, BillingCallbacks {
    private final Executor mainThread;
    private final Executor backgroundThread;
    private final Function0<Unit> onServiceDisconnected;
    public WeakReference<ClientHolder> callbackRef;
    public WeakReference<Context> contextRef;

    public ServiceCommunicator(Context context, Executor mainThread, Executor backgroundThread, BillingStateHolder configuration,
                               Object queryFunction, Object purchaseFunction, Object consumeFunction, Function0<Unit> onServiceDisconnected) {
        this.mainThread = mainThread;
        this.backgroundThread = backgroundThread;
        this.onServiceDisconnected = onServiceDisconnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        backgroundThread.execute(() -> mainThread.execute(() -> {
            ClientHolder callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) callback.onFailed.invoke(new ServiceDisconnected());
        }));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onServiceDisconnected.invoke();
    }

    @Override
    public void disconnect() {
        Context context = contextRef != null ? contextRef.get() : null;
        if (context != null) context.unbindService(this);
        callbackRef = null;
        contextRef = null;
    }

    @Override
    public void startPurchase(PurchaseParams params, PayloadInfo info, PurchaseOptions options, Function1<? super PurchaseRequest, Unit> callback) {
        PurchaseRequest request = new PurchaseRequest();
        callback.invoke(request);
        request.flowCallback.invoke(new PurchaseFlowEvent());
    }

    @Override
    public void subscribe(String purchaseToken, Function1<? super ConsumeRequest, Unit> callback) {
        ConsumeRequest request = new ConsumeRequest();
        callback.invoke(request);
        request.successCallback.invoke(new PurchaseFlowEvent());
    }
}
