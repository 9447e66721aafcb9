// Stand-in for datatransport's SQLiteEventStore.Function (obfuscated name kept; not served here): only the type this app names.
package app.data;

public interface SwipeRefreshHost {
}
