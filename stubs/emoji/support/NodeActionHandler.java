// Stand-in for Play Billing's QueryPurchasesParams (renamed here; not served): the product type queried.
package emoji.support;

public final class NodeActionHandler {
    public final String productType;

    public NodeActionHandler(String productType) {
        this.productType = productType;
    }
}
