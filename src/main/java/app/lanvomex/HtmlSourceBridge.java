package app.lanvomex;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.daldelin.ucdownloader.extraFeatures.TikTokWebview;

public final class HtmlSourceBridge {
    public final TikTokWebview webview;

    public HtmlSourceBridge(TikTokWebview webview) {
        this.webview = webview;
    }

    /**
     * Called from page JavaScript on the WebView's own thread; the work is posted to the UI thread.
     * Only data that differs from videoUrl shows the download button and gets stored, so repeated
     * identical reports do nothing. A null scrapedData throws.
     */
    @JavascriptInterface
    public void showHTML(String url, String scrapedData) {
        webview.runOnUiThread(() -> {
            if (!scrapedData.equals(webview.videoUrl)) {
                webview.binding.downloadFab.setVisibility(View.VISIBLE);
                webview.videoUrl = scrapedData;
                System.out.println("myhtml URL is =" + url);
                System.out.println("myhtml res =" + scrapedData);
            }
        });
    }
}
