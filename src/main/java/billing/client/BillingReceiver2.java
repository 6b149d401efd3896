/*
 * Handles broadcast intents from the billing service for a BroadcastCommunicator and turns them
 * into calls on that connection's stored callbacks. Each intent first passes two gates: the
 * extras' secure string must match the configured key, and no purchase flow may be pending.
 * Failing either gate reports an error to the client's onFailed callback and stops. Passing
 * intents are routed by action: the billing-support reply reports success or failure to the
 * client, the consume reply drives the registered consume callback, and the purchase reply either
 * launches the returned buy intent or reports a failed purchase flow.
 */
package billing.client;

import errors.ServiceDisconnected;

import errors.PurchaseFlowEvent;

import errors.ConnectFailure;

import errors.ConsumeSuccess;

import errors.NotSupportedError;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import session.PurchaseSession;

import callback.ClientHolder;
import callback.ConsumeRequest;
import callback.PurchaseRequest;

import security.BillingState;

import receiver.IntentListener;

import communicator.BroadcastCommunicator;

public final class BillingReceiver2 implements IntentListener {

    /**
     * The connection whose config, client and session references and callbacks every branch reads;
     * being final, it stays the same for the receiver's lifetime.
     */
    public final BroadcastCommunicator owner;

    public BillingReceiver2(BroadcastCommunicator billingConnection) {
        this.owner = billingConnection;
    }

    @Override
    public final void onIntent(Intent intent) {
        String action = intent.getAction();
        // Intents without an action are ignored entirely, including the key check.
        if (action != null) {
            Bundle extras = intent.getExtras();
            BroadcastCommunicator billingConnection = this.owner;
            BillingState billingState = billingConnection.config.billingState;
            // Only a WithKey billing state supplies a custom key; any other state falls back to
            // the literal default compared on the next line.
            BillingState.WithKey secureKeyState = billingState instanceof BillingState.WithKey ? (BillingState.WithKey) billingState : null;
            String key = secureKeyState != null ? secureKeyState.key : null;
            // Broadcasts must carry the expected secure key
            if (!Intrinsics.areEqual(key != null ? key : "secureBroadcastKey", extras != null ? extras.getString("secure") : null)) {
                // On a mismatch, a reachable client's onFailed callback receives ConnectFailure; a
                // null reference, a cleared holder or a missing callback drops the report without
                // any error.
                Reference<ClientHolder> clientRef = billingConnection.clientRef;
                if (clientRef != null) {
                    ClientHolder clientHolder = clientRef.get();
                    if (clientHolder != null) {
                        Function1 callbacks = (Function1) clientHolder.onFailed;
                        if (callbacks != null) {
                            callbacks.invoke(new ConnectFailure());
                        }
                    }
                }
                // Clearing action makes every later step skip, so a rejected broadcast is reported
                // once and never dispatched.
                action = null;
            }
            if (action != null) {
                // The double negation reads as "pendingFlow is true": while a purchase flow is
                // pending, onFailed receives a PurchaseFlowEvent and dispatch stops the same way.
                if (!(!billingConnection.pendingFlow)) {
                    Reference<ClientHolder> clientRef2 = billingConnection.clientRef;
                    if (clientRef2 != null) {
                        ClientHolder clientHolder2 = clientRef2.get();
                        if (clientHolder2 != null) {
                            Function1 callbacks2 = (Function1) clientHolder2.onFailed;
                            if (callbacks2 != null) {
                                callbacks2.invoke(new PurchaseFlowEvent());
                            }
                        }
                    }
                    action = null;
                }
                if (action != null) {
                    // The extras bundle may be null, and each branch below reads a null bundle as
                    // a nonzero RESPONSE_CODE.
                    Bundle intExtra = intent.getExtras();
                    // Switching on hashCode and then confirming with equals is needed because
                    // different strings can share a hash; a matching hash with a different action
                    // only returns.
                    switch (action.hashCode()) {
                        case -1674838508:
                            if (action.equals("com.farsitel.bazaar.billingSupport.iab")) {
                                boolean billingSupported = intExtra != null && intExtra.getInt("RESPONSE_CODE") == 0;
                                boolean subscriptionSupported = intExtra != null && intExtra.getBoolean("subscriptionSupport");
                                Object result = null;
                                // The reply fails when billing is unsupported, or when the config
                                // requires subscriptions and they are unsupported. Example:
                                // RESPONSE_CODE 0, requireSubscriptions true and
                                // subscriptionSupport false give NotSupportedError. Any nonzero
                                // code gives ServiceDisconnected whatever the subscription flag
                                // says. Code 0 with requireSubscriptions false calls onSucceed.
                                if (!billingSupported || !(!billingConnection.config.requireSubscriptions || subscriptionSupported)) {
                                    Reference<ClientHolder> clientRef3 = billingConnection.clientRef;
                                    if (!billingSupported) {
                                        // Without a reachable client holder there is nobody to
                                        // notify, so the reply is dropped.
                                        if (clientRef3 == null) {
                                            return;
                                        }
                                        ClientHolder clientHolder3 = clientRef3.get();
                                        if (clientHolder3 != null) {
                                            Function1 callbacks3 = (Function1) clientHolder3.onFailed;
                                            if (callbacks3 != null) {
                                                result = callbacks3.invoke(new ServiceDisconnected());
                                            }
                                        } else {
                                            return;
                                        }
                                    } else {
                                        if (clientRef3 == null) {
                                            return;
                                        }
                                        ClientHolder clientHolder4 = clientRef3.get();
                                        if (clientHolder4 != null) {
                                            Function1 callbacks4 = (Function1) clientHolder4.onFailed;
                                            if (callbacks4 != null) {
                                                result = callbacks4.invoke(new NotSupportedError());
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                } else {
                                    Reference<ClientHolder> clientRef4 = billingConnection.clientRef;
                                    if (clientRef4 != null) {
                                        ClientHolder clientHolder5 = clientRef4.get();
                                        if (clientHolder5 != null) {
                                            Function0 supplier2 = clientHolder5.onSucceed;
                                            if (supplier2 != null) {
                                                result = supplier2.invoke();
                                            }
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                }
                                Unit kotlinUnit = (Unit) result;
                                return;
                            }
                            return;
                        // These four actions are recognised but trigger no callback here.
                        case -662872880:
                            if (action.equals("com.farsitel.bazaar.featureConfig.iab")) {
                                return;
                            }
                            return;
                        case 169147846:
                            if (action.equals("com.farsitel.bazaar.skuDetail.iab")) {
                                return;
                            }
                            return;
                        case 453776623:
                            if (action.equals("com.farsitel.bazaar.getPurchase.iab")) {
                                return;
                            }
                            return;
                        case 498297067:
                            if (action.equals("com.farsitel.bazaar.checkTrialSubscription.iab")) {
                                return;
                            }
                            return;
                        case 929116660:
                            // Consume replies are handled only when a consume callback is
                            // registered; otherwise they are dropped.
                            if (action.equals("com.farsitel.bazaar.consume.iab") && billingConnection.consumeCallback != null) {
                                // A fresh ConsumeRequest goes to the registered callback first, so
                                // the callback can set successCallback and successSupplier before
                                // one of them is invoked below.
                                ConsumeRequest consumeRequest = new ConsumeRequest();
                                Function1<? super ConsumeRequest, Unit> consumeCallback = billingConnection.consumeCallback;
                                if (consumeCallback == null) {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                consumeCallback.invoke(consumeRequest);
                                // The branch is picked by RESPONSE_CODE: a null bundle or a
                                // nonzero code invokes successCallback with a ConsumeSuccess,
                                // while code 0 invokes successSupplier.
                                if (intExtra == null || intExtra.getInt("RESPONSE_CODE") != 0) {
                                    consumeRequest.successCallback.invoke(new ConsumeSuccess());
                                } else {
                                    consumeRequest.successSupplier.invoke();
                                }
                                return;
                            } else {
                                return;
                            }
                        case 2090572481:
                            if (action.equals("com.farsitel.bazaar.purchase.iab")) {
                                // The conditional yields 1 only for a present bundle with
                                // RESPONSE_CODE 0, so this is the success path.
                                if ((intExtra == null || intExtra.getInt("RESPONSE_CODE") != 0 ? 0 : 1) != 0) {
                                    Reference<PurchaseSession> sessionRef = billingConnection.sessionRef;
                                    // Success needs a live purchase session; if the reference is
                                    // null or cleared, the buy intent is dropped.
                                    if ((sessionRef != null ? sessionRef.get() : null) != null) {
                                        Reference<PurchaseSession> sessionRef2 = billingConnection.sessionRef;
                                        PurchaseSession purchaseSession = sessionRef2 != null ? sessionRef2.get() : null;
                                        if (purchaseSession == null) {
                                            throw new IllegalArgumentException("Required value was null.".toString());
                                        }
                                        // The session's launcher starts the BUY_INTENT parcelable
                                        // from the extras; the null fallback never applies here,
                                        // because this path already requires a bundle.
                                        purchaseSession.launcher.intentLauncher.launch(intExtra != null ? (Intent) intExtra.getParcelable("BUY_INTENT") : null);
                                        return;
                                    }
                                    return;
                                } else {
                                    // On the failure path, the purchase callback is taken from the
                                    // live session, if one is still referenced.
                                    Reference<PurchaseSession> sessionRef3 = billingConnection.sessionRef;
                                    Function1<PurchaseRequest, Unit> purchaseCallback = null;
                                    if ((sessionRef3 != null ? sessionRef3.get() : null) != null) {
                                        Reference<PurchaseSession> sessionRef4 = billingConnection.sessionRef;
                                        if (sessionRef4 != null) {
                                            PurchaseSession purchaseSession2 = sessionRef4.get();
                                            if (purchaseSession2 != null) {
                                                purchaseCallback = purchaseSession2.purchaseCallback;
                                            }
                                        }
                                    }
                                    if (purchaseCallback != null) {
                                        // As with consume, a new PurchaseRequest goes to the
                                        // callback before its flowCallback receives a
                                        // PurchaseFlowEvent that reports the failed flow.
                                        PurchaseRequest purchaseRequest = new PurchaseRequest();
                                        purchaseCallback.invoke(purchaseRequest);
                                        purchaseRequest.flowCallback.invoke(new PurchaseFlowEvent());
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        // Actions not listed above are ignored.
                        default:
                            return;
                    }
                }
            }
        }
    }
}
