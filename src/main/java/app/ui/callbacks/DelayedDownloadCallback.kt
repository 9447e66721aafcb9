/*
 * Takes the result of a page script and, three seconds later, hands the shared photo and video
 * link holders to a UiTaskRunner on the given Handler. The one-element BooleanArrays and
 * Ref.ObjectRef holders are shared by reference with the creator, so flags set here are seen
 * there.
 */
package app.ui.callbacks

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import app.ui.tasks.UiTaskRunner
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import kotlin.jvm.internal.Ref

class DelayedDownloadCallback(
    private val isDownloadClicked: BooleanArray,
    private val handler: Handler,
    private val activity: MainActivityNewUi,
    private val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val isDownloadStarted: BooleanArray
) : ValueCallback<String> {


    override fun onReceiveValue(value: String?) {
        // Set before anything else, so a caller that checks this same array stops submitting even
        // if posting fails below.
        isDownloadClicked[0] = true
        Log.e("workkkk0", "binding.progressBar reciveing data1 $value")
        try {
            handler.postDelayed(
                UiTaskRunner(
                    activity,
                    handler,
                    photoLinks,
                    videoLinks,
                    isDownloadStarted,
                    1
                ), 3000
            )
        } catch (e: java.lang.Exception) {
            // On failure the dialog is closed and MainDialogRunnable is posted with code 20 on the
            // UI thread.
            activity.dismissMyDialog()
            System.err.println("workkkkkkkkk 5.1")
            e.printStackTrace()
            activity.runOnUiThread(MainDialogRunnable(activity, 20))
        }
    }

}
