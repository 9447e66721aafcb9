package billing;

import java.util.List;

/**
 * Receives a billing result together with a list.
 */
public interface ProductsResultListener {
	/**
	 * Gets the billing result and the list together in one call.
	 */
	void onResponse(BillingResult result, List products);
}
