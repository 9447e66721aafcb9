// Stand-in for firebase-components' EventHandler (obfuscated name kept; not served here): only the member this app implements.
package events;

public interface EventSink {
    void handleEvent(inject.DeleteConfirmListener event);
}
