// Stand-in for com.bumptech.glide.module.AppGlideModule (not served here): only the members this app overrides.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** The app's Glide setup; the stand-in loader has no components to swap, so nothing calls it. */
public abstract class AppGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
