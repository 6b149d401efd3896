package params;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseType). */
public enum PurchaseOptions {
    IN_APP("inapp");

    public final String type;

    PurchaseOptions(String type) {
        this.type = type;
    }
}
