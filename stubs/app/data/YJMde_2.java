// Stand-in for datatransport's SQLiteEventStore clean-up lambda (obfuscated name kept; not served here).
package app.data;

public final class YJMde_2 implements CoYr4_2 {
    public final COR_2 store;
    public final long cutoff;

    public YJMde_2(COR_2 store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object input) {
        return 0;
    }
}
