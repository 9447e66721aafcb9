// Stand-in for androidx.room.RoomDatabase (not served here): only the members this app calls.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.OpenHelper;
import sqlite.SimpleQuery;

/** A database reached through its open helper (YJMde); EJFgt is the close lock (R8 names kept). */
public class RoomDatabase {
    /** readWriteLock: read-held while the database is used, write-held while it closes. */
    public final ReentrantReadWriteLock EJFgt = new ReentrantReadWriteLock();
    private final OpenHelper openHelper;

    public RoomDatabase(OpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** getOpenHelper() */
    public OpenHelper YJMde() {
        return openHelper;
    }

    /** query(query, signal) on the writable database. */
    public Cursor CoYr4(SimpleQuery query, CancellationSignal signal) {
        return openHelper.pRnki().query(query, signal);
    }
}
