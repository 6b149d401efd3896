package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (SubsNotSupportedException). */
public final class NotSupportedError extends IllegalStateException {
    public NotSupportedError() {
        super("Subscription is not supported in this version of installed Bazaar");
    }
}
