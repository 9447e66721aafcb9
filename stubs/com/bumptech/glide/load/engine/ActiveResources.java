// Stand-in for com.bumptech.glide.load.engine.ActiveResources (not served here): only the members this app calls.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The resources in use, by key; a cleared reference comes back through referenceQueue and is dropped. */
public class ActiveResources {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceWeakReference> activeResources = new HashMap<>();

    /** Forgets the reference if it is still the one under its key. */
    public synchronized void cleanupActiveReference(ResourceWeakReference ref) {
        if (activeResources.get(ref.key) == ref) {
            activeResources.remove(ref.key);
        }
    }

    /** A weak reference to an active resource, remembered under its key. */
    public static class ResourceWeakReference extends WeakReference<Object> {
        public final Object key;

        public ResourceWeakReference(Object key, Object resource, ReferenceQueue<Object> queue) {
            super(resource, queue);
            this.key = key;
        }
    }
}
