// Stand-in for emoji2's EmojiExclusions (obfuscated name kept; not served here): no emoji is excluded here.
package common;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.util.Collections;
import java.util.Set;

public class CacheSetProvider {
    public static Set<int[]> getIntArrays() {
        return Collections.emptySet();
    }

    /** DefaultEmojiCompatConfig.create: no font provider is installed here. */
    public static EmojiCompat.Config create(Context context) {
        return null;
    }
}
