// Stand-in for Crashlytics' FileStore (not served here): only the field this app reads.
package com.google.firebase.crashlytics.internal.persistence;

public class FileStore {
    public Object directory;
}
