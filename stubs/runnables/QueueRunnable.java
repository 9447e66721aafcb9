// Stand-in for firebase-messaging's SharedPreferencesQueue sync task (obfuscated name kept; not served here): writes the queue back to its preferences.
package runnables;

import android.content.SharedPreferences;

import billing.OperationQueue;

public final class QueueRunnable implements Runnable {
    public final OperationQueue queue;
    public final int kind;

    public QueueRunnable(OperationQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        StringBuilder items = new StringBuilder();
        synchronized (queue.queue) {
            for (Object item : queue.queue) {
                items.append(item).append(queue.separator);
            }
        }
        ((SharedPreferences) queue.payload).edit().putString(queue.storageKey, items.toString()).commit();
    }
}
