/*
 * Holds the Facebook web-view screen's page view, download button and logout button, each looked
 * up by id once when the layout is inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_facebook_private_webview.
 */
public final class ActivityFacebookPrivateWebviewBinding {
    public final LinearLayout root;
    public final WebView webView;
    public final Button downloadButton;
    public final Button logoutButton;

    private ActivityFacebookPrivateWebviewBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a missing id
        // leaves its field null instead of failing here.
        this.webView = root.findViewById(R.id.webView);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.logoutButton = root.findViewById(R.id.logoutButton);
    }

    public static ActivityFacebookPrivateWebviewBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root is a LinearLayout; with no
        // parent given, the caller attaches getRoot() itself.
        return new ActivityFacebookPrivateWebviewBinding((LinearLayout) inflater.inflate(R.layout.activity_facebook_private_webview, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
