/*
 * Picks the process-wide RandomSource once, when the class loads: PooledRandomSource if the API
 * level is known and below 34, otherwise PlatformRandomSource, including when apiLevel is null.
 * serialInstance is the object that serialization resolves to.
 */
package rng;

import platform.PlatformVersion;
import platformrandom.PlatformRandomSource;

public abstract class RandomSources {
    public static final RandomSourcesSerialForm serialInstance = new RandomSourcesSerialForm();
    public static final RandomSource instance;

    static {
        Integer apiLevel = PlatformVersion.apiLevel;
        boolean isAtMostAndroid13 = apiLevel != null && apiLevel.intValue() < 34;
        RandomSource randomSource = null;
        if (isAtMostAndroid13) {
            randomSource = new PooledRandomSource();
        }
        if (randomSource == null) {
            randomSource = new PlatformRandomSource();
        }
        instance = randomSource;
    }
}
