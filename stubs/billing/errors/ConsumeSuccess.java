package errors;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (ConsumeFailedException). */
public final class ConsumeSuccess extends IllegalStateException {
    public ConsumeSuccess() {
        super("Consume request failed: It's from Bazaar");
    }
}
