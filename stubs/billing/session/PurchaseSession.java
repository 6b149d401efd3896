package session;

import callback.PurchaseRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import params.PurchaseParams;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseWeakHolder). */
public final class PurchaseSession {
    public final PurchaseParams launcher;
    public final Function1<PurchaseRequest, Unit> purchaseCallback;

    public PurchaseSession(PurchaseParams launcher, Function1<PurchaseRequest, Unit> purchaseCallback) {
        this.launcher = launcher;
        this.purchaseCallback = purchaseCallback;
    }
}
