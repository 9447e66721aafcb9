/*
 * Names a service and carries a response code; toBillingResult makes a new BillingResult that uses
 * the name as its debug message.
 */
package billing;

public final class ServiceInfo implements services.NamedService {
	public String serviceName;
	public int responseCode;

	public final BillingResult toBillingResult() {
		BillingResult result = new BillingResult();
		result.responseCode = responseCode;
		result.debugMessage = serviceName;
		return result;
	}

	@Override
	public final String getServiceName() {
		return this.serviceName;
	}
}
