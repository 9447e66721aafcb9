/*
 * Exposes a method to page JavaScript for the link-grabbing web screen, which reports the page
 * HTML and a media address back to it. Only a call that finds the screen's handled flag unset does
 * work beyond logging and dismissing the dialog. That call sets the flag, so later calls skip this
 * work.
 */
package com.daldelin.ucdownloader.activities;

import android.webkit.JavascriptInterface;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;

import java.io.PrintStream;

public final class TiktokHtmlBridge {
    public final GetLinkThroughWebView webview;

    public TiktokHtmlBridge(GetLinkThroughWebView webview) {
        this.webview = webview;
    }

    @JavascriptInterface
    public void showHTML(String html, String cdnURLfromTiktok) {
        webview.progressDialog.dismiss();
        PrintStream printStream = System.out;
        printStream.println("myhtml res uu =" + html);
        printStream.println("myhtml res =" + cdnURLfromTiktok);
        if (!webview.handled) {
            webview.handled = true;
            // HTML without the word tiktok counts as a failure: the main download dialog closes
            // and a toast appears, unless the download runs in the background.
            if (!html.contains("tiktok")) {
                webview.progressDialog.dismiss();
                if (!DownloadVideosMain.inBackground) {
                    DownloadVideosMain.progressDialog.dismiss();
                    ToastUtils.showToast(webview, webview.getResources().getString(R.string.somthing));
                }
            }
            printStream.println("htmlissss vid_url=" + cdnURLfromTiktok + " url=" + html);
        }
    }
}
