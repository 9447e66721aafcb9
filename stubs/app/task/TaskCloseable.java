// Stand-in for androidx.core's FontProvider.ContentQueryWrapper close (obfuscated name kept; not served here): only the members this app calls.
package app.task;

/** Releases what the query wrapper acquired. */
public interface TaskCloseable {
    void close();
}
