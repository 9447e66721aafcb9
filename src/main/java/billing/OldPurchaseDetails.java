/*
 * Records the SKU, purchase token and mode of an earlier purchase, either set field by field or
 * copied from UpdateParams; type records which constructor built the object.
 */
package billing;

public final class OldPurchaseDetails {
	public String oldSku;
	public String purchaseToken;
	public int mode;

	public OldPurchaseDetails() {
		this.type = 0;
		this.mode = 0;
	}

	@Override
	public final String toString() {
		// Only instances built from UpdateParams (type 1) print as <sku>: token; the no-argument
		// form falls back to Object.toString.
		return this.type == 1 ? "<" + oldSku + ">: " + purchaseToken : super.toString();
	}

	public OldPurchaseDetails(updates.UpdateParams subscriptionUpdateParams, String purchaseToken) {
		this.type = 1;
		this.mode = subscriptionUpdateParams.getMode();
		this.oldSku = subscriptionUpdateParams.getSku();
		this.purchaseToken = purchaseToken;
	}

	public OldPurchaseDetails(updates.UpdateParams subscriptionUpdateParams, String purchaseToken,
	    Object[] replacementParams) {
		this.type = 1;
		this.mode = subscriptionUpdateParams.getMode();
		this.oldSku = subscriptionUpdateParams.getSku();
		// The stored token is String.format output with purchaseToken as the pattern, e.g. "t-%s"
		// with {"7"} gives "t-7".
		this.purchaseToken = String.format(purchaseToken, replacementParams);
	}

	/** Selects the {@link #toString()} form: 1 gives the tagged text, anything else the default. */
	public final int type;
}
