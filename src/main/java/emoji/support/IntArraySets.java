package emoji.support;

import common.CacheSetProvider;

import java.util.Set;

/**
 * Access to the set of int arrays held by {@link CacheSetProvider}.
 */
public abstract class IntArraySets {

    /**
     * Returns the set of int arrays.
     *
     * @return the set provided by CacheSetProvider
     */
    public static Set<int[]> getIntArraySet() {
        // Arrays compare by identity, so contains finds only the same array instance, not an array
        // with equal contents.
        return CacheSetProvider.getIntArrays();
    }
}
