// Stand-in for Glide's Option (obfuscated name kept; not served here): a named option key.
package j;

public class coVde_2 {
    public final String key;

    public coVde_2(String key) {
        this.key = key;
    }
}
