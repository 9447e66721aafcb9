// Stand-in for a library's queued event (obfuscated name kept; not served here): only the members this app reads.
package events;

public class PendingEvent {
    public Object first;
    public Object second;
}
