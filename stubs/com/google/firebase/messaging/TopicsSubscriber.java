// Stand-in for firebase-messaging's TopicsSubscriber (not served here): only the members this app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public final List pending = new ArrayList();

    public void addToPendingOperations(TopicOperation operation, TaskCompletionSource source) {
        synchronized (pending) {
            // The operation is dropped here, while firebase-messaging files the source under that
            // operation.
            pending.add(source);
        }
    }

    /** Nothing to sync with here. */
    public void startTopicsSyncIfNecessary() {
    }
}
