// Stand-in for androidx.sqlite's SupportSQLiteStatement (obfuscated name kept; not served here): only the members this app calls.
package sqlite;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/** A compiled statement of the framework's SQLite. */
public class Statement implements Closeable {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** executeUpdateDelete(): the number of rows changed. */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
