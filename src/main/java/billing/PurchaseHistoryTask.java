/*
 * A Callable that asks the billing service for purchase history and returns the resulting Bundle.
 * It reads the client's service reference under the client's lock, then calls zzg with the package
 * name, SKU type, continuation token and extras. A missing service, a dead remote process or any
 * other exception is turned into an error Bundle built from a BillingResults value instead of
 * being thrown.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class PurchaseHistoryTask implements Callable {
	public final int apiVersion;
	public final SpannableChecker client;
	public final String skuType;
	public final String continuationToken;
	public final Bundle extras;

	/**
	 * params is accepted but not stored.
	 */
	public PurchaseHistoryTask(SpannableChecker billingClient, int apiVersion, String skuType,
	    String continuationToken, ChooserListener params, Bundle extras) {
		this.client = billingClient;
		this.apiVersion = apiVersion;
		this.skuType = skuType;
		this.continuationToken = continuationToken;
		this.extras = extras;
	}

	@Override
	public final Object call() {
		Bundle bundle;
		SpannableChecker client = this.client;
		int apiVersion = this.apiVersion;
		String skuType = this.skuType;
		String continuationToken = this.continuationToken;
		Bundle extras = this.extras;

		try {
			zzan service;
			// Only reading the reference is locked; the remote call runs after release, so a
			// concurrent change to client.service does not affect this call.
			synchronized (client.lock) {
				service = client.service;
			}
			if (service == null) {
				bundle = zze.zzn(BillingResults.disconnected, 119);
			} else {
				bundle = service.zzg(apiVersion, client.context.getPackageName(), skuType, continuationToken, null,
				    extras);
			}
		} catch (DeadObjectException e) {
			bundle = zze.zzo(BillingResults.disconnected, 5, ErrorMessages.describe(e));
		} catch (Exception e2) {
			bundle = zze.zzo(BillingResults.errorResult, 5, ErrorMessages.describe(e2));
		}
		return bundle;
	}
}
