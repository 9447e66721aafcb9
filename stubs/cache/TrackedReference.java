// Stand-in for Glide's ActiveResources.ResourceWeakReference (obfuscated name kept; not served here): only the members this app calls.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource, remembered under its key. */
public class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
