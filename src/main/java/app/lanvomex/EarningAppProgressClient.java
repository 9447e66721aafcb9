/*
 * Chrome client that mirrors page-load progress onto the activity's binding progressBar. Each
 * report shows the bar while progress is below 100, sets its value, and hides it at 100. Both mode
 * branches run the same steps, so mode does not change the result.
 */
package app.lanvomex;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.daldelin.ucdownloader.extraFeatures.EarningAppWebviewActivity;

public final class EarningAppProgressClient extends WebChromeClient {
    public final int mode;
    public final EarningAppWebviewActivity activity;

    public EarningAppProgressClient(EarningAppWebviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0: {
                // Shows the bar again when a new load reports progress after an earlier load hid
                // it, for example 10 arriving while the bar is GONE.
                if (newProgress < 100 && ((ProgressBar) this.activity.binding.progressBar).getVisibility() == View.GONE) {
                    ((ProgressBar) this.activity.binding.progressBar).setVisibility(View.VISIBLE);
                }
                ((ProgressBar) this.activity.binding.progressBar).setProgress(newProgress);
                // Only exactly 100 hides the bar. The value is set to 100 before hiding, so a
                // finished load leaves the bar full while it is hidden.
                if (newProgress == 100) {
                    ((ProgressBar) this.activity.binding.progressBar).setVisibility(View.GONE);
                }
                break;
            }
            // Same steps as mode 0. Any mode other than 0 lands here.
            default: {
                if (newProgress < 100 && ((ProgressBar) this.activity.binding.progressBar).getVisibility() == View.GONE) {
                    ((ProgressBar) this.activity.binding.progressBar).setVisibility(View.VISIBLE);
                }
                ((ProgressBar) this.activity.binding.progressBar).setProgress(newProgress);
                if (newProgress == 100) {
                    ((ProgressBar) this.activity.binding.progressBar).setVisibility(View.GONE);
                }
            }
        }
    }
}
