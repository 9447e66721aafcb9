/*
 * A Runnable that picks its work by taskType. Type 0 sets up a view for animation and starts a
 * ValueAnimator once. Types 1, 2 and any other value queue a PageLinkPoll on the UI thread, then
 * post the same runnable again on the Handler, so the poll repeats. The untyped fields hold
 * different objects depending on which constructor filled them, and run casts each field to match
 * the type.
 */
package app.ui.tasks

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.view.View
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import json.JsonNameOptions
import java.io.Serializable

class UiTaskRunner : Runnable {
    /**
     * Untyped because the two constructors store unrelated kinds of objects here. A mismatched
     * object throws ClassCastException in run.
     */
    @JvmField val target: Any?
    @JvmField val handler: Any?
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val extra: Any?
    @JvmField val taskType: Int

    /**
     * handler is nullable here, but every nonzero type casts it to Handler, so a null handler
     * fails on the first run.
     */
    constructor(target: Any?, handler: Handler?, firstArg: Serializable?, secondArg: Serializable?, extra: Serializable?, taskType: Int) {
        this.taskType = taskType
        this.target = target
        this.handler = handler
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Always sets taskType 0. Host and ticker are stored, but the type-0 branch reads only target,
     * firstArg and secondArg.
     */
    constructor(host: AnimationHost, anchor: View, ticker: AnimationTicker, options: JsonNameOptions, animator: ValueAnimator) {
        this.taskType = 0
        this.extra = host
        this.target = anchor
        this.handler = ticker
        this.firstArg = options
        this.secondArg = animator
    }

    // Every task type except 0 re-posts itself on the handler to run periodically.
    override fun run() {
        when (taskType) {
            0 -> {
                // One-shot: nothing is re-posted, so after the animator starts this task does no
                // more work.
                AnimationSetup.prepareView(target as View, firstArg as JsonNameOptions)
                (secondArg as ValueAnimator).start()
            }
            1 -> {
                val activity: Activity = target as MainActivityNewUi
                val photoLinks = firstArg as kotlin.jvm.internal.Ref.ObjectRef<*>
                val videoLinks = secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>
                // Type 1 expects ObjectRef holders and a BooleanArray, while the other polling
                // types expect ArrayLists and a BooleanRef.
                val isDownloadStarted = extra as BooleanArray
                val handler = this.handler as Handler
                activity.runOnUiThread(
                    androidx.work.PageLinkPoll(
                        activity,
                        photoLinks,
                        videoLinks,
                        isDownloadStarted,
                        handler,
                        1
                    )
                )
                // Re-posts this same instance after 3500 ms. The cycle continues until the
                // runnable is removed from the handler.
                handler.postDelayed(this, 3500L)
            }
            2 -> {
                val activity: Activity = target as MainActivityNewUi
                val handler = this.handler as Handler
                activity.runOnUiThread(
                    androidx.work.PageLinkPoll(
                        activity,
                        firstArg as ArrayList<*>,
                        secondArg as ArrayList<*>,
                        extra as kotlin.jvm.internal.Ref.BooleanRef,
                        handler,
                        2
                    )
                )
                // Same cycle as type 1, with a 2000 ms period and mode 2.
                handler.postDelayed(this, 2000L)
            }
            else -> {
                // Any taskType besides 0, 1 and 2 lands here, for example 3 or 4, and passes mode
                // 4.
                val fragment = target as DownloadMainFragment
                val hostActivity: Activity? = fragment.myselectedActivity
                // With no activity, this tick skips the UI work but still reschedules, so polling
                // picks up again once myselectedActivity is non-null.
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(
                        androidx.work.PageLinkPoll(
                            fragment,
                            firstArg as ArrayList<*>,
                            secondArg as ArrayList<*>,
                            extra as kotlin.jvm.internal.Ref.BooleanRef,
                            handler as Handler,
                            4
                        )
                    )
                }
                (handler as Handler).postDelayed(this, 2000L)
            }
        }
    }
}
