/*
 * writeReplace serializes this as RandomSourcesResolver.instance, which resolves back to the
 * shared instance.
 */
package rng;

import java.io.Serializable;

public final class RandomSourcesSerialForm extends RandomSources implements Serializable {
    private final Object writeReplace() {
        return RandomSourcesResolver.instance;
    }
}
