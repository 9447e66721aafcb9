// Stand-in for Play Billing's ProductDetails (renamed here; not served): id, title, one-time offer price and subscription offers.
package billing;

import java.util.List;

public final class ProductItem {
    public final String productId;
    public final String title;
    public final OfferDetails offer;
    public final List<SubscriptionOffer> offers;

    public ProductItem(String productId, String title, OfferDetails offer) {
        this(productId, title, offer, null);
    }

    public ProductItem(String productId, String title, List<SubscriptionOffer> offers) {
        this(productId, title, null, offers);
    }

    /**
     * Fields are set directly here, while the library's ProductDetails is parsed from the store's
     * JSON and also carries a product type, name and description.
     */
    private ProductItem(String productId, String title, OfferDetails offer, List<SubscriptionOffer> offers) {
        this.productId = productId;
        this.title = title;
        this.offer = offer;
        this.offers = offers;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails: label is the formatted price. */
    public static final class OfferDetails {
        public final String label;

        public OfferDetails(String label) {
            this.label = label;
        }
    }

    /** ProductDetails.SubscriptionOfferDetails: its token and pricing phases. */
    public static final class SubscriptionOffer {
        public final String offerToken;
        public final List<PriceInfo> pricingPhases;

        public SubscriptionOffer(String offerToken, List<PriceInfo> pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }
    }

    /** getOneTimePurchaseOfferDetails() */
    public OfferDetails details() {
        return offer;
    }

    /** getSubscriptionOfferDetails() */
    public List<SubscriptionOffer> getOffers() {
        return offers;
    }
}
