package rng;

import java.util.Random;

import common.Preconditions;
import threadlocal.IndexedThreadLocal;

public final class PooledRandomSource extends RandomSource {

    public final IndexedThreadLocal pool = new IndexedThreadLocal(4);

    @Override
    public final Random random() {
        Object obj = this.pool.get();
        Preconditions.checkExpression(obj, "get(...)");
        return (Random) obj;
    }
}
