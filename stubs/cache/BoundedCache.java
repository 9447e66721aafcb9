// Stand-in for a library's bounded pool (androidx.core Pools.SimplePool; obfuscated name kept; not served here): only the constructor this app calls.
package cache;

public class BoundedCache {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
