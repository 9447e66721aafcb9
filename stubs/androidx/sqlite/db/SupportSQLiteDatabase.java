// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (not served here): only the members this app calls.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/** The framework's SQLiteDatabase behind androidx.sqlite's interface. */
public class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    /** query(query, cancellationSignal) */
    public Cursor query(SimpleSQLiteQuery query, CancellationSignal signal) {
        return database.rawQuery(query.sql, null, signal);
    }
}
