/*
 * Runnable that repeatedly posts a PageLinkPoll to the UI thread through the same Handler. It
 * advances a shared elapsed-time counter on each pass and shows the error dialog once that counter
 * passes its limit.
 */
package app.welberio.download

import android.os.Handler
import androidx.work.PageLinkPoll
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class ElapsedTimePoller(
    val fragment: DownloadMainFragment,
    val elapsedTime: Ref.LongRef?,
    val timeLimit: Int,
    val handler: Handler,
    val listOfLinkPhotos: Ref.ObjectRef<ArrayList<String>>?,
    val listOfLinkVideos: Ref.ObjectRef<ArrayList<String>>?,
    val isDownloadStarted: BooleanArray?
) : Runnable {
    override fun run() {
        fragment.myselectedActivity!!.runOnUiThread(
            PageLinkPoll(
                fragment,
                listOfLinkPhotos, listOfLinkVideos, isDownloadStarted, handler, 3
            )
        )
        // polls every 3.5 seconds until the time limit is reached
        elapsedTime!!.element += 3500
        if (elapsedTime.element < timeLimit) {
            handler.postDelayed(this, 3500)
        } else {
            // The final run still posts its PageLinkPoll before the error dialog is dismissed.
            fragment.dismissMyDialogErrorToastFrag()
        }
    }
}
