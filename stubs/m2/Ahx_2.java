// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (obfuscated name kept; not served here).
package m2;

import java.util.concurrent.atomic.AtomicReference;

public final class Ahx_2 {
    /** The native component once available. */
    public final AtomicReference Ahx = new AtomicReference();
}
