package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseHijackedException). */
public final class ConnectFailure extends IllegalStateException {
    public ConnectFailure() {
        super("The purchase was hijacked and it's not a valid purchase");
    }
}
