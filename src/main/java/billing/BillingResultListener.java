package billing;

/**
 * Callback for the outcome of a billing call.
 */
public interface BillingResultListener {
	/**
	 * Two separate paths: onError takes no argument, while onResult carries the result.
	 */
	void onError();

	void onResult(BillingResult result);
}
