// Stand-in for a Glide pooled key/value entry (obfuscated name kept; not served here): only the members this app calls.
package app.pool;

/** A reusable entry; its key and value are cleared before it goes back to the pool. */
public class PoolItem {
    public Object key;
    public Object value;
}
