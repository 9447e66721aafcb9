// Stand-in for datatransport's BatchedLogRequest (obfuscated name kept; not served here): only the type this app names.
package encoding;

public class EventRecord {
}
