package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (IAPNotSupportedException). */
public final class ServiceDisconnected extends IllegalStateException {
    public ServiceDisconnected() {
        super("In app billing is not supported");
    }
}
