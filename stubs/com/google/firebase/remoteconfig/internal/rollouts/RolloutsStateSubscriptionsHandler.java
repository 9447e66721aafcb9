// Stand-in for firebase-remote-config's RolloutsStateSubscriptionsHandler (not served here): only the members this app reads, and its publish listener.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only subscribers, cache and executor fields are kept; publishing goes through the listener.
 */
public final class RolloutsStateSubscriptionsHandler {
    public final Set subscribers = new HashSet();
    /** A ConfigCacheClient. */
    public Object activatedConfigsCache;
    public Executor executor;

    /** The listener that publishes the rollouts state to a new subscriber. */
    public static final class PublishListener implements OnSuccessListener {
        public final RolloutsStateSubscriptionsHandler handler;
        public final Task task;
        public final CrashlyticsRemoteConfigListener subscriber;

        public PublishListener(RolloutsStateSubscriptionsHandler handler, Task task, CrashlyticsRemoteConfigListener subscriber) {
            this.handler = handler;
            this.task = task;
            this.subscriber = subscriber;
        }

        /**
         * Empty here, so no rollouts state reaches the subscriber, unlike Firebase, which
         * publishes it.
         */
        @Override
        public void onSuccess(Object result) {
        }
    }
}
