package app.ui;

import cache.Cache;
import caching.BoundedCache;
import config.ConfigProvider;
import registry.Registrar;
import store.DefaultStore;
import store.Store;

import java.util.ArrayList;

public final class EventHub {
    public volatile Store store;
    public volatile Cache cache;

    public final ArrayList items;

    public EventHub(ConfigProvider configProvider) {
        store = new DefaultStore();
        cache = new BoundedCache(11);
        items = new ArrayList();
        // The provider is expected to be a registrar that accepts a listener bound to this hub.
        Listener listener = new Listener(this);
        // A provider that is not a Registrar fails here with ClassCastException; all three fields
        // are already set before the listener, which holds this hub, is registered.
        Registrar registrar = (Registrar) configProvider;
        registrar.register(listener);
    }
}
