// Stand-in for kotlin-stdlib's internal kotlin.random.jdk8.PlatformThreadLocalRandom: the current thread's ThreadLocalRandom.
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomSource;

public final class PlatformRandomSource extends RandomSource {

    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
