// Stand-in for Glide's ActiveResources (obfuscated name kept; not served here): only the members this app calls.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/** The resources in use, by key; a cleared reference comes back through referenceQueue and is dropped. */
public class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> activeResources = new HashMap<>();

    /** cleanupActiveReference(ref): forgets the reference if it is still the one under its key. */
    public synchronized void cleanUp(TrackedReference ref) {
        if (activeResources.get(ref.key) == ref) {
            activeResources.remove(ref.key);
        }
    }
}
