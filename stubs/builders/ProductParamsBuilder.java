// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (renamed here; not served): the product and its offer token.
package builders;

public final class ProductParamsBuilder {
    public Object productDetails;
    public Object offerToken;
}
