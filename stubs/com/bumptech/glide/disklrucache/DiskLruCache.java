// Stand-in for com.bumptech.glide.disklrucache.DiskLruCache (not served here): only the members this app calls.
package com.bumptech.glide.disklrucache;

import java.io.Writer;

/** A disk cache's journal bookkeeping; no disk cache runs here. */
public class DiskLruCache {
    public Writer journalWriter;
    public int redundantOpCount;

    /**
     * Evicts nothing, unlike Glide.
     */
    public void trimToSize() {
    }

    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000;
    }

    public void rebuildJournal() {
    }
}
