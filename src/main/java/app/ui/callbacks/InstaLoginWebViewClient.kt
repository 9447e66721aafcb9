/*
 * Fills a form once and lets a collector callback gather the media links the page script returns.
 * The script's result goes to the collector along with photoLinks, videoLinks, isDownloadStarted
 * and the Handler, all shared with whoever built this client. Requests whose URL contains "google"
 * or "facebook" are answered with an empty body, and load errors close the host's dialog. Apart
 * from log text, the branches differ only in host type, which WebView and collector are used,
 * which button is clicked and how failures are reported.
 */
package app.ui.callbacks

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import app.welberio.download.ImageLinkCollector
import kotlin.jvm.internal.Ref
import java.io.ByteArrayInputStream

/**
 * After the first page load, types username into the first input and clicks a button by index. Branch 0
 * uses the activity's webView with InstaLoginJsCallback. Other branch values use the fragment's
 * webViewInsta with ImageLinkCollector.
 */
class InstaLoginWebViewClient(
    private val username: String,
    private val host: Any,
    private val handler: Handler,
    private val photoLinks: ArrayList<String>,
    private val videoLinks: ArrayList<String>,
    private val isDownloadStarted: Ref.BooleanRef,
    private val branch: Int
) : WebViewClient() {


    /**
     * Both branches just defer to the base class.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        when (branch) {
            0 -> {
                super.onLoadResource(view, url)
            }


            else -> {
                super.onLoadResource(view, url)
            }


        }

    }

    /** Set once the script has been run, so pages reached after the click are left alone. */
    private var submitted = false

    /**
     * Runs for every finished page, including each one reached after the click, so the submitted
     * check below decides whether anything happens.
     */
    override fun onPageFinished(webView: WebView, url: String?) {
        when (branch) {
            0 -> {
                super.onPageFinished(webView, url)
                Log.e("workkkk url", "binding.progressBar reciveing data $url")
                if (submitted) return
                try {
                    // Escape the value so it stays inside the script's string literal
                    val safeUsername = username.replace("\\", "\\\\").replace("'", "\\'")
                    // Backslashes are doubled before quotes are escaped, so the added escapes are
                    // not doubled again. For example, O'Neil becomes O\'Neil, and the script
                    // clicks bbb[5], the sixth button on the page.
                    val jsCommand =
                        "javascript:(function() { var ell = document.getElementsByTagName('input');ell[0].value ='$safeUsername';var bbb = document.getElementsByTagName('button');bbb[5].click();})();"
                    // A host of the wrong type throws ClassCastException here, which the catch
                    // below handles. Errors inside the page script are not Kotlin exceptions and
                    // never reach it.
                    val activity = host as MainActivityNewUi
                    activity.binding.webView.evaluateJavascript(
                        jsCommand,
                        InstaLoginJsCallback(
                            handler,
                            activity,
                            photoLinks,
                            videoLinks,
                            isDownloadStarted
                        )
                    )
                    // Set only after evaluateJavascript returns, so an exception before it leaves
                    // the flag clear and the next finished page tries again.
                    submitted = true


                } catch (e: java.lang.Exception) {
                    // Closes the dialog, then posts MainDialogRunnable with code 22 on the UI
                    // thread.
                    val activity = host as MainActivityNewUi
                    activity.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    e.printStackTrace()
                    activity.runOnUiThread(MainDialogRunnable(activity, 22))
                }

            }

            else -> {
                super.onPageFinished(webView, url)
                Log.e("workkkk url", "binding!!.progressBar reciveing datainsta $url")
                Log.e("workkkk urlmkj87", username)
                if (submitted) return
                try {
                    // Escape the value so it stays inside the script's string literal
                    val safeUsername = username.replace("\\", "\\\\").replace("'", "\\'")
                    // Same script as branch 0, but it clicks bbb[2], the third button, and runs in
                    // the fragment's webViewInsta.
                    val jsCommand =
                        "javascript:(function() { var ell = document.getElementsByTagName('input');ell[0].value ='$safeUsername';var bbb = document.getElementsByTagName('button');bbb[2].click();})();"
                    val fragment = host as DownloadMainFragment
                    fragment.webViewInsta.evaluateJavascript(
                        jsCommand,
                        ImageLinkCollector(
                            handler,
                            fragment,
                            photoLinks,
                            videoLinks,
                            isDownloadStarted
                        )
                    )
                    submitted = true
                } catch (e: java.lang.Exception) {
                    // This branch reports failure only through dismissMyDialogErrorToastFrag, with
                    // no runnable posted.
                    e.printStackTrace()
                    (host as DownloadMainFragment).dismissMyDialogErrorToastFrag()
                }


            }


        }

    }

    /**
     * The base implementation of this overload falls through to the URL-string overload below, so
     * host blocking still applies through it.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return when (branch) {
            0 -> {
                super.shouldInterceptRequest(view, request)
            }


            else -> {
                super.shouldInterceptRequest(view, request)
            }


        }


    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // Requests to these hosts get an empty response
        when (branch) {
            0 -> {
                // This is a substring match on the whole URL, so "google" anywhere, even in a
                // query string, triggers it. A null url throws at the !!.
                if (url!!.contains("google") || url.contains("facebook")) {
                    val empty = "".toByteArray()
                    // Each blocked request gets a fresh empty stream, and the page receives a
                    // loaded resource with no content.
                    return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(empty))
                }
                return super.shouldInterceptRequest(view, url)


            }


            else -> {
                if (url!!.contains("google") || url.contains("facebook")) {
                    val empty = "".toByteArray()
                    return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(empty))
                }
                return super.shouldInterceptRequest(view, url)


            }


        }

    }

    /**
     * In both branches, every navigation through this string overload is loaded into the same view
     * and reported as handled.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

        when (branch) {
            0 -> {
                view.loadUrl(url!!)
                return true


            }


            else -> {
                view.loadUrl(url!!)
                return true


            }


        }

    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {

        // Branch 0 closes the dialog and posts MainDialogRunnable with code 21; other branches
        // call dismissMyDialogErrorToastFrag.
        when (branch) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val activity = host as MainActivityNewUi
                activity.dismissMyDialog()
                activity.runOnUiThread(MainDialogRunnable(activity, 21))

            }


            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (host as DownloadMainFragment).dismissMyDialogErrorToastFrag()

            }


        }


    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // Unlike the string overload above, this one loads nothing itself and returns whatever the
        // base class decides.
        return when (branch) {
            0 -> {
                super.shouldOverrideUrlLoading(view, request)
            }


            else -> {
                super.shouldOverrideUrlLoading(view, request)

            }


        }

    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
