/*
 * Returns the Random held by an IndexedThreadLocal built with 4, checking that get(...) gave a
 * value before casting it.
 */
package rng;

import java.util.Random;

import common.Preconditions;
import threadlocal.IndexedThreadLocal;

public final class PooledRandomSource extends RandomSource {

    public final IndexedThreadLocal pool = new IndexedThreadLocal(4);

    @Override
    public final Random random() {
        Object random = this.pool.get();
        Preconditions.checkExpression(random, "get(...)");
        return (Random) random;
    }
}
