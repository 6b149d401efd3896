package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (BazaarNotSupportedException). */
public final class BazaarVersionError extends IllegalStateException {
    public BazaarVersionError() {
        super("Bazaar is not updated");
    }
}
