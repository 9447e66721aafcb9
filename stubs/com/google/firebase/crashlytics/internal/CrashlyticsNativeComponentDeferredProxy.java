// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served here): only the member this app sets.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    /** The native component once available. */
    public final AtomicReference availableNativeComponent = new AtomicReference();
}
