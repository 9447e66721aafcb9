/*
 * Abstract source whose subclasses supply a Random through random().
 */
package rng;

import java.util.Random;

public abstract class RandomSource extends RandomSources {
    public abstract Random random();
}
