// Stand-in for an R8-merged ThreadLocal from kotlin-stdlib (not reachable under this name): kind 4 is FallbackThreadLocalRandom's per-thread java.util.Random.
package threadlocal;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {

    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
