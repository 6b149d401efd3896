/*
 * Runs after a purchase has been consumed. It builds a cafe request holding the user's token, the
 * purchase token and the activity's order id. It sends that request through OrderViewModel's
 * addCaffeRequests on the IO dispatcher. It then observes the checkPay LiveData with a
 * PaymentResultHandler, which receives the payload and both flags unchanged.
 */
package app.billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.actions.CallbackObserver;

import app.order.coroutines.AddCaffeRequestsCoroutineKt;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.ui.order.OrderViewModel;

import entity.PurchaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import user.storage.AppPreferences;

public final class PurchaseRequestLauncher extends Lambda implements Function0 {
    public final MainActivity activity;
    public final PurchaseInfo purchase;
    public final boolean submitOrder;
    public final JsonObject payload;
    public final boolean isWalletCharge;

    public PurchaseRequestLauncher(MainActivity activity, PurchaseInfo purchase, boolean z, JsonObject payload, boolean z2) {
        super(0);
        this.activity = activity;
        this.purchase = purchase;
        this.submitOrder = z;
        this.payload = payload;
        this.isWalletCharge = z2;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        activity.getClass();
        JsonObject request = new JsonObject();
        request.addProperty("type", "cafe");
        AppPreferences appPreferences = activity.token;
        // token is late-initialised; if it is unset the call throws before any request is sent or
        // any observer is attached.
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }
        request.addProperty("token", appPreferences.getToken());
        request.addProperty("buy_token", this.purchase.purchaseToken);
        request.addProperty("id", activity.orderId);
        OrderViewModel orderViewModel = activity.getOrderViewModel();
        // Cleared first, so the new observer is not handed an earlier purchase's result.
        orderViewModel.getCheckPayLiveData().setValue(null);
        // The request runs asynchronously while the observer is attached on the calling thread.
        // LiveData delivers the published value to the observer once the activity is at least
        // started.
        BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddCaffeRequestsCoroutineKt.addCaffeRequests(orderViewModel, request, continuation));
        LiveData liveData = activity.getOrderViewModel().getCheckPayLiveData();
        // Each invocation adds a new observer, and PaymentResultHandler removes all of the
        // activity's observers once a non-null result arrives.
        liveData.observe(activity, new CallbackObserver(new PaymentResultHandler(this.payload, activity, this.submitOrder, this.isWalletCharge)));
        return Unit.INSTANCE;
    }
}
