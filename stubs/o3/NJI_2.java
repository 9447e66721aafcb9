// Stand-in for firebase-messaging's TopicsStore (obfuscated name kept; not served here).
package o3;

import java.util.ArrayDeque;

public final class NJI_2 {
    /** The pending-operations queue. */
    public final Queue Ahx = new Queue();

    /** SharedPreferencesQueue: add(item). */
    public static final class Queue {
        public final ArrayDeque<String> items = new ArrayDeque<>();

        public synchronized void aux(String item) {
            items.add(item);
        }
    }
}
