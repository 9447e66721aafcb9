/*
 * Handles the results of JavaScript evaluated in the fragment's WebView. In the first mode, it
 * schedules a UiTaskRunner two seconds later on the shared Handler. In the second mode, it presses
 * a page button and splits the returned string into entries. It then decodes each entry's token to
 * sort it into photo or video lists and saves every collected item once. The lists and the started
 * flag are shared with the caller across callbacks, so entries accumulate and the save step runs
 * at most once.
 */
package app.welberio.download

import android.os.Handler
import android.util.Base64
import android.util.Log
import android.webkit.ValueCallback
import app.ui.tasks.UiTaskRunner
import com.daldelin.ucdownloader.activities.ButtonClickJsCallback
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import com.daldelin.ucdownloader.utils.ToastUtils
import kotlin.jvm.internal.Ref
import media.MediaSaver
import org.json.JSONObject
import java.util.regex.Pattern

// type 0 schedules the link collection task, any other type parses the returned links and starts the downloads
class ImageLinkCollector private constructor(
    val type: Int,
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val listOfLinkPhotos: ArrayList<String>,
    val listOfLinkVideos: ArrayList<String>,
    val isDownloadStarted: Ref.BooleanRef
) : ValueCallback<String?> {

    /**
     * A Handler in first position selects type 0, which schedules work.
     */
    constructor(
        handler: Handler,
        fragment: DownloadMainFragment,
        listOfLinkPhotos: ArrayList<String>,
        listOfLinkVideos: ArrayList<String>,
        isDownloadStarted: Ref.BooleanRef
    ) : this(0, handler, fragment, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted)

    /**
     * A Handler in last position selects type 1, which parses links.
     */
    constructor(
        fragment: DownloadMainFragment,
        listOfLinkPhotos: ArrayList<String>,
        listOfLinkVideos: ArrayList<String>,
        isDownloadStarted: Ref.BooleanRef,
        handler: Handler
    ) : this(1, handler, fragment, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted)

    override fun onReceiveValue(value: String?) {

        when (type) {
            0 -> {
                Log.e(
                    "workkkk0",
                    "binding!!.progressBar reciveing data " + value
                )
                try {
                    // If posting throws, the error dialog is shown instead of leaving the progress
                    // dialog open.
                    handler.postDelayed(
                        UiTaskRunner(
                            fragment, handler,
                            listOfLinkPhotos, listOfLinkVideos,
                            isDownloadStarted, 3
                        ), 2000
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }

            else -> {
                Log.e(
                    "workkkk0",
                    "binding!!.progressBar reciveing data " + value
                )

                // Clicks the button at index 2 in the page's document order before the returned
                // value is parsed. Its result goes to ButtonClickJsCallback.
                fragment.getWebViewInsta()!!.evaluateJavascript(
                    "javascript:(function() { var bbb = document.getElementsByTagName(\"button\");bbb[2].click();})();",
                    ButtonClickJsCallback(2)
                )
                // Entries are separated by the literal "@_@". Only entries containing "?token="
                // are examined further.
                val htmls = value!!.split("@_@")
                for (html in htmls) {
                    if (html.contains("?token=")) {
                        Log.d("HTMLimg", html)
                        var urlAndFilename: Array<String>? = null
                        // Captures the token value up to the next '&'. For example,
                        // "x?token=a.b.c&y=1" yields "a.b.c".
                        val matcher = Pattern.compile("[?&]token=([^&]+)").matcher(html)
                        val token = if (matcher.find()) matcher.group(1) else null
                        if (token != null) {
                            // the token's middle part is base64url JSON carrying the media url and file name
                            val parts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            // Tokens without exactly three parts leave urlAndFilename null, and
                            // that entry is skipped.
                            if (parts.size == 3) {
                                val result = Array(2) { "" }
                                val payload = parts[1]
                                try {
                                    val decoded = String(
                                        Base64.decode(payload, Base64.URL_SAFE)
                                    )
                                    val payloadJson = JSONObject(decoded)
                                    result[0] = payloadJson.getString("url")
                                    result[1] = payloadJson.getString("filename")
                                    urlAndFilename = result
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val urlAndFilename2 = urlAndFilename
                        if (urlAndFilename2 == null) continue
                        val url = urlAndFilename2[0]
                        val filename = urlAndFilename2[1]
                        println("URL: $url")
                        println("Filename: $filename")
                        // The type is chosen by substring of the decoded filename. Entries
                        // matching neither extension are dropped. The whole entry string is
                        // stored, not the decoded url.
                        if (filename.contains(".jpg") || filename.contains(".png")) {
                            listOfLinkPhotos.add(html)
                        } else if (filename.contains(".mp4")) {
                            listOfLinkVideos.add(html)
                        }
                    }
                }
                // Downloads start only on the first callback that finds at least one link. The
                // flag is then set, so later callbacks still append entries but save nothing.
                if (!isDownloadStarted.element &&
                    (listOfLinkVideos.size > 0 || listOfLinkPhotos.size > 0)
                ) {
                    fragment.dismissMyDialogFrag()
                    // Passing null removes every pending runnable and message on this Handler,
                    // which stops any scheduled polling.
                    handler.removeCallbacksAndMessages(null)
                    isDownloadStarted.element = true
                    for (video in listOfLinkVideos) {
                        run {
                            // Videos are saved before photos. Each name combines a timestamp with
                            // a name derived from the entry, and the extension is passed
                            // separately.
                            MediaSaver.save(
                                fragment.myselectedActivity!!, video,
                                "_instagram_" + System.currentTimeMillis() + "_" +
                                        ToastUtils.getVideoFileName(video!!), ".mp4"
                            )
                        }
                    }
                    for (photo in listOfLinkPhotos) {
                        run {
                            MediaSaver.save(
                                fragment.myselectedActivity!!, photo,
                                "_instagram_" + System.currentTimeMillis() + "_" +
                                        ToastUtils.getPhotoFileName(photo!!), ".png"
                            )
                        }
                    }
                }
            }
        }
    }
}
