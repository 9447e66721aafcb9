// Stand-in for Glide's DiskLruCache (obfuscated name kept; not served here): only the members this app calls.
package cache;

import java.io.Writer;

/** A disk cache's journal bookkeeping; no disk cache runs here. */
public class LruDiskCache {
    public Writer journalWriter;
    public int redundantOpCount;

    public void trimToSize() {
    }

    public boolean needsJournalRebuild() {
        return redundantOpCount >= 2000;
    }

    public void rebuildJournal() {
    }
}
