package billing;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
	public final androidx.privacysandbox.ads.adservices.java.internal.aux_2 handler;
	public final requests.PendingRequest request;

	public ResultConsumer(androidx.privacysandbox.ads.adservices.java.internal.aux_2 cont,
	    requests.PendingRequest params) {
		this.handler = cont;
		this.request = params;
	}

	@Override
	public final void accept(Object details) {
		androidx.privacysandbox.ads.adservices.java.internal.aux_2 cont = this.handler;
		requests.PendingRequest params = this.request;
		BillingResult result = (BillingResult) details;
		String requestName = params.name;
		cont.Ahx(result);
	}
}
