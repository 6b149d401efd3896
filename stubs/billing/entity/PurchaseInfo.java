package entity;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseInfo). */
public final class PurchaseInfo {
    public final String purchaseToken;

    public PurchaseInfo(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
