/*
 * Pairs a ProductItem with an offer token, both taken from a ProductParamsBuilder at construction
 * and fixed from then on.
 */
package billing;

public final class ProductParams {
	public final ProductItem getProductDetails() {
		return this.productDetails;
	}

	public final ProductItem productDetails;
	public final String offerToken;

	public ProductParams(builders.ProductParamsBuilder builder) {
		this.productDetails = (ProductItem) builder.productDetails;
		this.offerToken = (String) builder.offerToken;
	}
}
