// Stand-in for datatransport's TransportContext (obfuscated name kept; not served here): only the member this app calls.
package transport;

import priority.Priority;

public class TransportContext {
    public Priority priority = Priority.DEFAULT;

    public TransportContext withPriority(Priority priority) {
        TransportContext context = new TransportContext();
        context.priority = priority;
        return context;
    }
}
