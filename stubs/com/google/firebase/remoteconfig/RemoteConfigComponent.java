// Stand-in for firebase-remote-config's RemoteConfigComponent (not served here): only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent implements FirebaseRemoteConfigInterop {
    public final Map<String, Instance> instances = new HashMap<>();

    /** A FirebaseRemoteConfig instance, as far as its rollouts subscription goes. */
    public static final class Instance {
        public final RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = new RolloutsStateSubscriptionsHandler();
    }

    public synchronized Instance get(String namespace) {
        Instance instance = instances.get(namespace);
        if (instance == null) {
            instance = new Instance();
            instances.put(namespace, instance);
        }
        return instance;
    }
}
