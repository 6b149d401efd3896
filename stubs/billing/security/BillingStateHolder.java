package security;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PaymentConfiguration). */
public final class BillingStateHolder {
    public final BillingState billingState;
    public final boolean requireSubscriptions = true;

    public BillingStateHolder(BillingState billingState) {
        this.billingState = billingState;
    }
}
