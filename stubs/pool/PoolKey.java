// Stand-in for Glide's pool key (obfuscated name kept; not served here): only the constructor this app calls.
package pool;

public class PoolKey {
}
