package app.ui;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.inject.Deferred;
import registry.Registrar;
import store.DefaultStore;
import store.Store;

import java.util.ArrayList;

public final class EventHub {
    public volatile Store store;
    public volatile AnalyticsEventLogger cache;

    public final ArrayList items;

    public EventHub(Deferred configProvider) {
        store = new DefaultStore();
        cache = new UnavailableAnalyticsEventLogger(11);
        items = new ArrayList();
        // The provider is expected to be a registrar that accepts a listener bound to this hub.
        Listener listener = new Listener(this);
        // A provider that is not a Registrar fails here with ClassCastException; all three fields
        // are already set before the listener, which holds this hub, is registered.
        Registrar registrar = (Registrar) configProvider;
        registrar.register(listener);
    }
}
