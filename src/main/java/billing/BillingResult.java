/*
 * Pairs a billing response code with a debug message and prints both; empty() returns a fresh
 * ServiceInfo rather than a BillingResult.
 */
package billing;

import com.google.android.gms.internal.play_billing.zze;

public final class BillingResult {

	public int responseCode;
	public String debugMessage;

	public static ServiceInfo empty() {
		ServiceInfo info = new ServiceInfo();
		info.serviceName = "";
		return info;
	}

	@Override
	public final String toString() {
		return "Response Code: " + zze.zzi(responseCode) + ", Debug Message: " + debugMessage;
	}
}
