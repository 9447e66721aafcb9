/*
 * When a page finishes, writes targetUrl into the element with id "url", clicks the element with
 * id "submit" and hands the script result to DelayedDownloadCallback. isSubmitted is that
 * callback's click flag, so once a result arrives, later pages skip the form. The link holders and
 * isDownloadStarted pass through untouched. URLs containing "google" or "facebook" get an empty
 * response.
 */
package app.ui.callbacks

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import kotlin.jvm.internal.Ref
import java.io.ByteArrayInputStream

class UrlFormWebViewClient(
    private val handler: Handler,
    private val activity: MainActivityNewUi,
    private val targetUrl: String,
    private val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val isSubmitted: BooleanArray,
    private val isDownloadStarted: BooleanArray
) : WebViewClient() {


    override fun onLoadResource(view: WebView, url: String) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Log.e("workkkk url", "binding.progressBar reciveing data0 $url")
        try {
            // Escape the URL so it stays inside the script's string literal
            val safeUrl = targetUrl.replace("\\", "\\\\").replace("'", "\\'")
            val jsCommand =
                "javascript:(function() { var ell = document.getElementById('url');ell.value ='$safeUrl';var bbb = document.getElementById('submit');bbb.click();})();"
            // The flag is set only inside the callback, which runs after the script, so two pages
            // finishing before it fires can both submit.
            if (!isSubmitted[0]) {
                // The script assumes both ids exist. If they don't, it fails inside the page, and
                // no Kotlin exception reaches the catch.
                activity.binding.webView.evaluateJavascript(
                    jsCommand,
                    DelayedDownloadCallback(
                        isSubmitted,
                        handler,
                        activity,
                        photoLinks,
                        videoLinks,
                        isDownloadStarted
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            activity.dismissMyDialog()
            System.err.println("workkkkkkkkk 5.1")
            e.printStackTrace()
            // Failures here post code 19, onReceivedError posts 18, and DelayedDownloadCallback
            // posts 20.
            activity.runOnUiThread(MainDialogRunnable(activity, 19))
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * The request-object overload above defers to this one through its base implementation, so
     * blocking covers both.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // Requests to these hosts get an empty response
        if (url!!.contains("google") || url.contains("facebook")) {
            val empty = "".toByteArray()
            return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(empty))
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Any reported error closes the dialog and posts MainDialogRunnable with code 18,
        // whichever resource failed.
        super.onReceivedError(view, errorCode, description, failingUrl)
        activity.dismissMyDialog()
        System.err.println("workkkkkkkkk 5.1")
        activity.runOnUiThread(MainDialogRunnable(activity, 18))
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returns false without calling super, so the WebView itself loads every navigation it is
        // asked about.
        return false
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
