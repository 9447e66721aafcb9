// Stand-in for Glide's key pool (obfuscated name kept; not served here): only the constructor this app calls.
package pool;

public class KeyPool {
    public final Object owner;

    public KeyPool(Object owner) {
        this.owner = owner;
    }
}
