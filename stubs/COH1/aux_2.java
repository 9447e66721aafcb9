// Stand-in for a datatransport SQLiteEventStore query lambda (obfuscated name kept; not served here).
package COH1;

import app.data.CoYr4_2;

import java.util.ArrayList;

public final class aux_2 implements CoYr4_2 {
    public final int kind;

    public aux_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return new ArrayList();
    }
}
