// Stand-in for datatransport's SQLiteEventStore.Producer (obfuscated name kept; not served here): only the type this app names.
package tasks;

public interface TaskStep {
}
