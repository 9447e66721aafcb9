/*
 * Receives the result of the submit script and starts the polling loop. It marks the submission as
 * done, then posts an ElapsedTimePoller on the shared Handler, passing along the elapsed-time
 * counter, link holders and started flag.
 */
package app.welberio.download

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class ScriptResultHandler(
    val isDownloadClicked: BooleanArray,
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val elapsedTime: Ref.LongRef?,
    val timeLimit: Int,
    val listOfLinkPhotos: Ref.ObjectRef<ArrayList<String>>?,
    val listOfLinkVideos: Ref.ObjectRef<ArrayList<String>>?,
    val isDownloadStarted: BooleanArray?
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // Set before anything else, so InstaWebViewClient's next onPageFinished does not inject
        // the script again, even if posting fails below.
        isDownloadClicked[0] = true
        Log.e(
            "workkkk0",
            "binding!!.progressBar reciveing data1 " + value
        )
        try {
            // The first poll runs 3 seconds after the script returns. timeLimit is the limit in
            // milliseconds handed to the poller.
            handler.postDelayed(
                ElapsedTimePoller(
                    fragment, elapsedTime,
                    timeLimit, handler, listOfLinkPhotos, listOfLinkVideos,
                    isDownloadStarted
                ), 3000
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure to post shows the error dialog, since no poller would otherwise end the
            // wait.
            fragment.dismissMyDialogErrorToastFrag()
        }
    }
}
