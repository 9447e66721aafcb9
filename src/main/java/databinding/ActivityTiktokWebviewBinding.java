/*
 * Holds the TikTok web-view screen's progress bar, page view and floating download button, looked
 * up by id once when the layout is inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.daldelin.ucdownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout/activity_tiktok_webview.
 */
public final class ActivityTiktokWebviewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final FloatingActionButton downloadFab;

    /**
     * A field is null when the layout has no view with its id, since findViewById returns null in
     * that case.
     */
    private ActivityTiktokWebviewBinding(FrameLayout root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webView = root.findViewById(R.id.webView);
        this.downloadFab = root.findViewById(R.id.downloadFab);
    }

    public static ActivityTiktokWebviewBinding inflate(LayoutInflater inflater) {
        // The root must be a FrameLayout or the cast throws ClassCastException; with no parent
        // passed, the caller attaches getRoot() itself.
        return new ActivityTiktokWebviewBinding((FrameLayout) inflater.inflate(R.layout.activity_tiktok_webview, null, false));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
