package payload;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PurchaseRequest: what to buy). */
public final class PayloadInfo {
    public final String productId;
    public final String payload;

    public PayloadInfo(String productId, String payload) {
        this.productId = productId;
        this.payload = payload;
    }
}
