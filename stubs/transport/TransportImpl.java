// Stand-in for datatransport's TransportImpl (obfuscated name kept; not served here): only the member this app reads.
package transport;

public class TransportImpl {
    public TransportContext context = new TransportContext();
}
