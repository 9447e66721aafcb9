/*
 * Drives the WebView that submits the target URL. When a page finishes, it injects a script that
 * fills the url field and presses submit. This happens only while isDownloadClicked[0] is false,
 * and the script result goes to ScriptResultHandler with a 60000 limit. Load errors and exceptions
 * show the error dialog. Requests to hosts whose URL contains "google" or "facebook" are answered
 * with an empty body.
 */
package app.welberio.download

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class InstaWebViewClient(
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val urlRaw: String,
    val elapsedTime: Ref.LongRef?,
    val listOfLinkPhotos: Ref.ObjectRef<ArrayList<String>>?,
    val listOfLinkVideos: Ref.ObjectRef<ArrayList<String>>?,
    val isDownloadClicked: BooleanArray,
    val isDownloadStarted: BooleanArray?
) : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The platform's default for this overload forwards the URL string to the overload below,
        // so the google and facebook filter applies here too.
        return super.shouldInterceptRequest(view, request)
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        // Returning false lets the WebView load every navigation itself, and the string overload
        // is not consulted.
        return false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        Log.e(
            "workkkk url",
            "binding!!.progressBar reciveing data0 " + url
        )
        try {
            // fills the page's url field and presses its submit button
            val script =
                "javascript:(function() { var ell = document.getElementById('url');ell.value =" + JSONObject.quote(this.urlRaw) + ";var bbb = document.getElementById('submit');bbb.click();})();"

            // ScriptResultHandler sets isDownloadClicked[0] once the script returns, so later page
            // loads in the same WebView do not submit again.
            if (!isDownloadClicked[0]) fragment.getWebViewInsta()!!
                .evaluateJavascript(
                    script,
                    ScriptResultHandler(
                        isDownloadClicked,
                        handler,
                        fragment,
                        elapsedTime,
                        60000,
                        listOfLinkPhotos,
                        listOfLinkVideos,
                        isDownloadStarted
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.dismissMyDialogErrorToastFrag()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Any reported load error ends the flow with the error dialog.
        fragment.dismissMyDialogErrorToastFrag()
    }

    // requests to google or facebook get an empty response
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // The match is a plain substring test on the whole URL, so a query string containing
        // either word is also blocked.
        return if (url!!.contains("google") || url.contains("facebook")) WebResourceResponse(
            "text/plain",
            "UTF-8", "".toByteArray().inputStream()
        ) else super.shouldInterceptRequest(
            view,
            url
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }
}
