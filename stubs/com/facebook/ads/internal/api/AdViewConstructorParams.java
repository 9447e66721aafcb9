// Stand-in for com.facebook.ads.internal.api.AdViewConstructorParams (not served here): only the members this app calls.
package com.facebook.ads.internal.api;

import android.content.Context;

/** The arguments an ad view was constructed with. */
public class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
