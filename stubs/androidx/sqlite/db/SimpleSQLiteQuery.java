// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (not served here): only the members this app calls.
package androidx.sqlite.db;

/** A SQL query without bind arguments. */
public class SimpleSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }
}
