// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (renamed here like the other sqlite.* types; not served here): only the members this app calls.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

/** The framework's SQLiteOpenHelper behind androidx.sqlite's interface. */
public class OpenHelper {
    public final SQLiteOpenHelper helper;
    private Database writable;

    public OpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public synchronized Database getWritableDatabase() {
        if (writable == null || writable.database != helper.getWritableDatabase()) {
            writable = new Database(helper.getWritableDatabase());
        }
        return writable;
    }
}
