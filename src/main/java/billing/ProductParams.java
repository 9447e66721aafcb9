package billing;

public final class ProductParams {
	public final ProductInfo getProductDetails() {
		return this.productDetails;
	}

	public final ProductInfo productDetails;
	public final String offerToken;

	/**
	 * Casts the builder's fields, so a wrongly typed value throws ClassCastException here.
	 */
	public ProductParams(builders.ProductParamsBuilder builder) {
		this.productDetails = (ProductInfo) builder.productDetails;
		this.offerToken = (String) builder.offerToken;
	}
}
