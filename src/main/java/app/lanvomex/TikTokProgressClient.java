/*
 * Chrome client that mirrors page-load progress onto the webview screen's binding progressBar.
 * Each report shows the bar while progress is below 100, sets its value, and hides it at 100. Both
 * mode branches run the same steps, so mode has no effect.
 */
package app.lanvomex;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.daldelin.ucdownloader.extraFeatures.TikTokWebview;

public final class TikTokProgressClient extends WebChromeClient {
    public final int mode;
    public final TikTokWebview webview;

    public TikTokProgressClient(TikTokWebview webview, int mode) {
        this.mode = mode;
        this.webview = webview;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0: {
                // Shows the bar again when a later load starts after a finished one hid it, for
                // example progress 5 arriving while the bar is GONE.
                if (newProgress < 100 && ((ProgressBar) this.webview.binding.progressBar).getVisibility() == View.GONE) {
                    ((ProgressBar) this.webview.binding.progressBar).setVisibility(View.VISIBLE);
                }
                ((ProgressBar) this.webview.binding.progressBar).setProgress(newProgress);
                // Only exactly 100 hides the bar, and the value is set before hiding.
                if (newProgress == 100) {
                    ((ProgressBar) this.webview.binding.progressBar).setVisibility(View.GONE);
                }
                break;
            }
            // Any mode other than 0 lands here and behaves the same as mode 0.
            default: {
                if (newProgress < 100 && ((ProgressBar) this.webview.binding.progressBar).getVisibility() == View.GONE) {
                    ((ProgressBar) this.webview.binding.progressBar).setVisibility(View.VISIBLE);
                }
                ((ProgressBar) this.webview.binding.progressBar).setProgress(newProgress);
                if (newProgress == 100) {
                    ((ProgressBar) this.webview.binding.progressBar).setVisibility(View.GONE);
                }
            }
        }
    }
}
