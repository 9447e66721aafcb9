// Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served here): only the members this app calls.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Push topics. Nothing is sent anywhere here: a subscription just completes. */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /** The shared token store. */
    public static Store store;
    /** The app context. */
    public Context context;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Any topic name succeeds here, while Firebase rejects names outside its allowed pattern.
        return Tasks.forResult(null);
    }

    /** Starts a pending topics sync after a delay (seconds); no sync is ever pending here. */
    public static void enqueueTaskWithDelaySeconds(SyncTask syncTask, long delaySeconds) {
    }

    /** There is no push token here. */
    public String blockingGetToken() {
        return null;
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
