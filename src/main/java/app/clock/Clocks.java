package app.clock;

import cache.BoundedCache;

import pool.ObjectPool;

/**
 * Static holders created once at class load and shared process-wide.
 */
abstract public class Clocks {
    public static final ObjectPool objectPool = new ObjectPool(10);
    public static final BoundedCache timer = new BoundedCache(10);
}
