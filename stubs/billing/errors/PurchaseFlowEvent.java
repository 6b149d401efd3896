package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (DisconnectException). */
public final class PurchaseFlowEvent extends IllegalStateException {
    public PurchaseFlowEvent() {
        super("We can't communicate with Bazaar: Service is disconnected");
    }
}
