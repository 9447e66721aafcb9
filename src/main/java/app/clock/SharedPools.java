/*
 * Two pools of up to ten reusable objects each; only objectPool synchronizes acquire and release.
 */
package app.clock;

import androidx.core.util.Pools;

abstract public class SharedPools {
    public static final Pools.SynchronizedPool objectPool = new Pools.SynchronizedPool(10);
    public static final Pools.SimplePool simplePool = new Pools.SimplePool(10);
}
