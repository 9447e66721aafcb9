// Stand-in for androidx.core.util.Pools (not served here): only the pool constructors this app calls.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public static class SimplePool {
        public final int maxPoolSize;

        public SimplePool(int maxPoolSize) {
            // No size check here; androidx throws when not above zero.
            this.maxPoolSize = maxPoolSize;
        }
    }

    public static class SynchronizedPool extends SimplePool {
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }
    }
}
