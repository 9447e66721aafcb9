package app.ui;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;

public final class EventHub {
    public volatile BreadcrumbSource store;
    public volatile AnalyticsEventLogger cache;

    public final ArrayList items;

    public EventHub(Deferred configProvider) {
        store = new DisabledBreadcrumbSource();
        cache = new UnavailableAnalyticsEventLogger(11);
        items = new ArrayList();
        // The provider is expected to be a registrar that accepts a listener bound to this hub.
        Listener listener = new Listener(this);
        // A provider that is not a Deferred fails here with ClassCastException; all three fields
        // are already set before the listener, which holds this hub, is registered.
        Deferred registrar = (Deferred) configProvider;
        registrar.whenAvailable(listener);
    }
}
