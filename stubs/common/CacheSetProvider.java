// Stand-in for emoji2's EmojiExclusions (obfuscated name kept; not served here): no emoji is excluded here.
package common;

import java.util.Collections;
import java.util.Set;

public class CacheSetProvider {
    public static Set<int[]> getIntArrays() {
        return Collections.emptySet();
    }
}
