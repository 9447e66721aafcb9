// Stand-in for Play Billing's AcknowledgePurchaseParams (renamed here; not served).
package query;

public final class ProductQuery {
    public final String purchaseToken;

    public ProductQuery(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
