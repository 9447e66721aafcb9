package loaders;

import android.app.Activity;

/**
 * Callback of a page load on the bulk profile screen; activity is that screen, which the "tap to
 * load more" toast (DeferredTask kind 11) is shown on.
 */
public final class ProfileLoadCallback {
    public final Activity activity;

    /**
     * Keeps the screen so the toast can be shown on it later.
     */
    public ProfileLoadCallback(Activity activity) {
        this.activity = activity;
    }
}
