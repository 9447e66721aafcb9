/*
 * Reads several pricing fields from a JSON object but keeps only formattedPrice; the other opt
 * calls discard their values.
 */
package billing;

import org.json.JSONObject;

public final class PriceInfo {

	public PriceInfo(JSONObject json) {
		json.optString("billingPeriod");
		json.optString("priceCurrencyCode");
		this.formattedPrice = json.optString("formattedPrice");
		json.optLong("priceAmountMicros");
		json.optInt("recurrenceMode");
		json.optInt("billingCycleCount");
	}

	public final String formattedPrice;
}
