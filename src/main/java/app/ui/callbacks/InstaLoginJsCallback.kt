/*
 * Acts on the result of JavaScript run in the main screen's WebView on the stories-by-username
 * page. A type 0 callback only schedules a UiTaskRunner of kind 2 two seconds later, which keeps
 * the polling going. A type 1 callback clicks a page button and splits the returned value into
 * link strings. It sorts the links whose token names an image or mp4 file into the two shared
 * lists, then starts the saving once. The handler, both lists and the isDownloadStarted flag are
 * shared with the runner, so the first callback that finds links cancels the pending messages of
 * that handler.
 */
package app.ui.callbacks

import android.os.Handler
import android.util.Base64
import android.webkit.ValueCallback
import app.ui.tasks.UiTaskRunner
import com.daldelin.ucdownloader.activities.ButtonClickJsCallback
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import com.daldelin.ucdownloader.utils.ToastUtils
import kotlin.jvm.internal.Ref
import media.MediaSaver
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * MainActivityNewUi's twin of ImageLinkCollector on the stories-by-username page: type 0 (after the
 * username was typed) polls the page's links every 2 s (UiTaskRunner 2, PageLinkPoll kind 2); type 1 saves
 * once the links whose token names a story file.
 */
class InstaLoginJsCallback private constructor(
    val type: Int,
    val handler: Handler,
    val activity: MainActivityNewUi,
    val listOfLinkPhotos: ArrayList<String>,
    val listOfLinkVideos: ArrayList<String>,
    val isDownloadStarted: Ref.BooleanRef
) : ValueCallback<String?> {

    /**
     * The parameter order, not a flag, picks the type: this one builds type 0 and the next one
     * type 1.
     */
    constructor(
        handler: Handler,
        activity: MainActivityNewUi,
        listOfLinkPhotos: ArrayList<String>,
        listOfLinkVideos: ArrayList<String>,
        isDownloadStarted: Ref.BooleanRef
    ) : this(0, handler, activity, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted)

    constructor(
        activity: MainActivityNewUi,
        listOfLinkPhotos: ArrayList<String>,
        listOfLinkVideos: ArrayList<String>,
        isDownloadStarted: Ref.BooleanRef,
        handler: Handler
    ) : this(1, handler, activity, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted)

    override fun onReceiveValue(value: String?) {
        if (type == 0) {
            handler.postDelayed(
                UiTaskRunner(activity, handler, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted, 2), 2000
            )
            return
        }
        activity.binding.webView.evaluateJavascript(
            "javascript:(function() { var bbb = document.getElementsByTagName(\"button\");bbb[5].click();})();",
            ButtonClickJsCallback(2)
        )
        // A null value throws here. The value holds link strings separated by "@_@".
        for (html in value!!.split("@_@")) {
            val matcher = Pattern.compile("[?&]token=([^&]+)").matcher(html)
            // The token must have three dot-separated parts, and the middle one must be URL-safe
            // Base64 of a JSON object with a "filename". A link with no token, another part count,
            // or an undecodable middle part is skipped.
            val parts = (if (matcher.find()) matcher.group(1) else "").split(".")
            if (parts.size != 3) continue
            val filename = try {
                JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE))).getString("filename")
            } catch (e: Exception) {
                continue
            }
            // A filename containing ".jpg" or ".png" goes to photos and one with ".mp4" goes to
            // videos. Anything else is dropped.
            if (filename.contains(".jpg") || filename.contains(".png")) {
                listOfLinkPhotos.add(html)
            } else if (filename.contains(".mp4")) {
                listOfLinkVideos.add(html)
            }
        }
        // The shared flag keeps this block from running a second time when later callbacks also
        // find links. Removing every pending handler message stops the 2 s poll.
        if (!isDownloadStarted.element && (listOfLinkVideos.size > 0 || listOfLinkPhotos.size > 0)) {
            activity.dismissMyDialog()
            handler.removeCallbacksAndMessages(null)
            isDownloadStarted.element = true
            for (video in listOfLinkVideos) {
                // Each file name includes the current milliseconds, so links saved in one loop
                // differ in name unless they also share time and file name.
                MediaSaver.save(activity, video, "_instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getVideoFileName(video), ".mp4")
            }
            for (photo in listOfLinkPhotos) {
                MediaSaver.save(activity, photo, "_instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getPhotoFileName(photo), ".png")
            }
        }
    }
}
