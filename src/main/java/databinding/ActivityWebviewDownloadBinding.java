/*
 * Holds a download screen's progress bar, web view and open-app button. inflate creates the layout
 * and bind wraps a root that was already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_webview_download, shared by the WebView download screens.
 */
public final class ActivityWebviewDownloadBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final Button openAppButton;

    /**
     * The lookups run once per binding; any view the layout lacks stays null.
     */
    private ActivityWebviewDownloadBinding(LinearLayout root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webView = root.findViewById(R.id.webView);
        this.openAppButton = root.findViewById(R.id.openAppButton);
    }

    public static ActivityWebviewDownloadBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() on screen.
        return bind(inflater.inflate(R.layout.activity_webview_download, null, false));
    }

    public static ActivityWebviewDownloadBinding bind(View view) {
        // Throws ClassCastException when view is not a LinearLayout, so bind fits only this
        // layout's root.
        return new ActivityWebviewDownloadBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
