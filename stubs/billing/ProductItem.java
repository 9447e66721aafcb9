// Stand-in for Play Billing's ProductDetails (renamed here; not served): title and one-time offer price.
package billing;

public final class ProductItem {
    public final String title;
    public final OfferDetails offer;

    public ProductItem(String title, OfferDetails offer) {
        this.title = title;
        this.offer = offer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails: label is the formatted price. */
    public static final class OfferDetails {
        public final String label;

        public OfferDetails(String label) {
            this.label = label;
        }
    }

    /** getOneTimePurchaseOfferDetails() */
    public OfferDetails details() {
        return offer;
    }
}
