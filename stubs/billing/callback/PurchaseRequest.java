package callback;

import entity.PurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseCallback); flowCallback is failedToBeginFlow. */
public final class PurchaseRequest {
    public Function1<? super PurchaseInfo, Unit> purchaseSucceed = info -> Unit.INSTANCE;
    public Function0<Unit> purchaseCanceled = () -> Unit.INSTANCE;
    public Function1<? super Throwable, Unit> purchaseFailed = e -> Unit.INSTANCE;
    public Function0<Unit> purchaseFlowBegan = () -> Unit.INSTANCE;
    public Function1<? super Throwable, Unit> flowCallback = e -> Unit.INSTANCE;
}
