/*
 * Callback for view visibility and page scrolling; the attach hook defaults to doing nothing.
 */
package app.crashreport;

import android.view.View;

public abstract class ViewCallback {

    public abstract void onViewVisible(View view);

    public void onViewAttached(final View view){}

    public abstract void onViewScrolled(final View view, int page);
}
