package security;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (SecurityCheck). */
public abstract class BillingState {
    /** SecurityCheck.Enable: purchases are checked against this base64 RSA public key. */
    public static final class WithKey extends BillingState {
        public final String key;

        public WithKey(String key) {
            this.key = key;
        }
    }
}
