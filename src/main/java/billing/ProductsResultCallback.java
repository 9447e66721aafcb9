package billing;

import java.util.List;

/**
 * Receives a billing result together with a list.
 */
public interface ProductsResultCallback {
	/**
	 * Gets the billing result and the list together in one call.
	 */
	void onProductsResult(BillingResult billingResult, List products);
}
