// Stand-in for a library's bounded object pool (androidx.core Pools.SynchronizedPool; obfuscated name kept; not served here): only the constructor this app calls.
package pool;

public class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
