// Stand-in for a Play Billing interface with getServiceName() (renamed here; not served).
package services;

public interface NamedService {
    String getServiceName();
}
