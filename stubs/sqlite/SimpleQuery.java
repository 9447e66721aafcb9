// Stand-in for androidx.sqlite's SimpleSQLiteQuery (obfuscated name kept; not served here): only the members this app calls.
package sqlite;

/** A SQL query without bind arguments. */
public class SimpleQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }
}
