// Stand-in for a datatransport SQLiteEventStore cursor lambda (obfuscated name kept; not served here).
package zpt3;

import app.data.CoYr4_2;

import java.util.Map;

public final class EJFgt_2 implements CoYr4_2 {
    public final Object store;
    public final int kind;
    public final Map map;
    public final Object builder;

    public EJFgt_2(Object store, int kind, Map map, Object builder) {
        this.store = store;
        this.kind = kind;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
