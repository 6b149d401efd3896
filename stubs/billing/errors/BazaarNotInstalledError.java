package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (BazaarNotFoundException). */
public final class BazaarNotInstalledError extends IllegalStateException {
    public BazaarNotInstalledError() {
        super("Bazaar not found");
    }
}
