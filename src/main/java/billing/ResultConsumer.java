/*
 * Consumer that hands each accepted BillingResult to an AcknowledgePurchaseResponseListener; the
 * pending request is kept, but only its name is read and that value goes unused.
 */
package billing;

import java.util.function.Consumer;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class ResultConsumer implements Consumer {
	public final AcknowledgePurchaseResponseListener handler;
	public final requests.PendingRequest request;

	public ResultConsumer(AcknowledgePurchaseResponseListener listener,
	    requests.PendingRequest params) {
		this.handler = listener;
		this.request = params;
	}

	@Override
	public final void accept(Object details) {
		AcknowledgePurchaseResponseListener listener = this.handler;
		requests.PendingRequest params = this.request;
		// The accepted object must be a BillingResult, or this cast throws ClassCastException.
		BillingResult result = (BillingResult) details;
		String requestName = params.name;
		listener.onAcknowledgePurchaseResponse(result);
	}
}
