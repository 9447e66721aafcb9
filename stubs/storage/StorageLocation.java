// Stand-in for Crashlytics' FileStore (obfuscated name kept; not served here): only the field this app reads.
package storage;

public class StorageLocation {
    public Object directory;
}
