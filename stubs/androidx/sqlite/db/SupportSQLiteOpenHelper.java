// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (not served here): only the members this app calls.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteOpenHelper;

/** The framework's SQLiteOpenHelper behind androidx.sqlite's interface. */
public class SupportSQLiteOpenHelper {
    public final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase writable;

    public SupportSQLiteOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        if (writable == null || writable.database != helper.getWritableDatabase()) {
            writable = new SupportSQLiteDatabase(helper.getWritableDatabase());
        }
        return writable;
    }
}
