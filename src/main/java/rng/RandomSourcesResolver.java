/*
 * Serialized proxy whose readResolve returns RandomSources.serialInstance, so deserializing always
 * yields that shared object.
 */
package rng;

import java.io.Serializable;

public final class RandomSourcesResolver implements Serializable {
    private static final long serialVersionUID = 0;
    public static final RandomSourcesResolver instance = new RandomSourcesResolver();

    private final Object readResolve() {
        return RandomSources.serialInstance;
    }
}
