// Stand-in for androidx.room.RoomDatabase (not served here): only the members this app calls.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SimpleSQLiteQuery;

/** A database reached through its open helper. */
public class RoomDatabase {
    /** Read-held while the database is used, write-held while it closes. */
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final SupportSQLiteOpenHelper openHelper;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    /** The query on the writable database. */
    public Cursor query(SimpleSQLiteQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query, signal);
    }
}
