// Stand-in for datatransport's SQLiteEventStore.Function (obfuscated name kept; not served here).
package app.data;

public interface CoYr4_2 {
    Object apply(Object input);
}
