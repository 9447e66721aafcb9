package emoji.support;

import androidx.emoji2.text.EmojiExclusions;

import java.util.Set;

/**
 * Access to the set of int arrays held by {@link EmojiExclusions}.
 */
public abstract class IntArraySets {

    /**
     * Returns the set of int arrays.
     *
     * @return the set provided by EmojiExclusions
     */
    public static Set<int[]> getIntArraySet() {
        // Arrays compare by identity, so contains finds only the same array instance, not an array
        // with equal contents.
        return EmojiExclusions.getEmojiExclusions();
    }
}
