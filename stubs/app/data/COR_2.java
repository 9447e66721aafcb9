// Stand-in for datatransport's SQLiteEventStore (obfuscated name kept; not served here): only the members TaskDispatcher reads.
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class COR_2 {
    /** The clock (an app.clock.YhZ_2). */
    public Object NJE;
    /** The store config. */
    public final Config NJT = new Config();
    /** The open database, if any. */
    public SQLiteDatabase database;

    /** EventStoreConfig: YhZ is the event clean-up age in ms. */
    public static final class Config {
        public long YhZ;
    }

    /** getDb() */
    public SQLiteDatabase ahx() {
        return database;
    }

    /** inTransaction(function) */
    public Object coJ(CoYr4_2 function) {
        SQLiteDatabase db = ahx();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** tryWithCursor(cursor, function): the cursor is always closed. */
    public static Object Com5w2(Cursor cursor, CoYr4_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
