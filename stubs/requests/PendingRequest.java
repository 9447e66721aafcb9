// Stand-in for Play Billing's pending request record (renamed here; not served): its name.
package requests;

public final class PendingRequest {
    public String name;
}
