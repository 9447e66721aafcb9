// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (not served here): only the members this app calls.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/** A compiled statement of the framework's SQLite. */
public class SupportSQLiteStatement implements Closeable {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The number of rows changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
