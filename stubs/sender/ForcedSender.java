// Stand-in for datatransport's ForcedSender (obfuscated name kept; not served here): only the member this app reads.
package sender;

import transport.TransportImpl;

public class ForcedSender {
    public TransportImpl transport;
}
