// Stand-in for a datatransport SQLiteEventStore clean-up lambda (obfuscated name kept; not served here).
package r0;

import app.data.COR_2;
import app.data.CoYr4_2;

public final class EJFgt_2 implements CoYr4_2 {
    public final COR_2 store;
    public final int kind;

    public EJFgt_2(COR_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
