// Stand-in for androidx.emoji2.text.EmojiExclusions (not served here): no emoji is excluded here.
package androidx.emoji2.text;

import java.util.Collections;
import java.util.Set;

public class EmojiExclusions {
    public static Set<int[]> getEmojiExclusions() {
        return Collections.emptySet();
    }
}
