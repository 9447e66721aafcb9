// Stand-in for firebase-messaging's TopicsStore (not served here): only its pending-operations queue.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class TopicsStore {
    public final SharedPreferencesQueue topicOperationsQueue = new SharedPreferencesQueue();

    public static final class SharedPreferencesQueue {
        public final ArrayDeque<String> items = new ArrayDeque<>();

        public synchronized void add(String item) {
            items.add(item);
        }
    }
}
