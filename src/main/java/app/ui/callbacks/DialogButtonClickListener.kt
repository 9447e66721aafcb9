/*
 * Routes a dialog button click to one of two static handlers on MainActivityNewUi, chosen by
 * action. An action of 0 goes to handleDialogClick, and any other value, negatives included, goes
 * to handleDialogSecondClick. Both get the same dialog, activity, links holder and clicked view.
 */
package app.ui.callbacks

import android.app.Dialog
import android.view.View
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import kotlin.jvm.internal.Ref

class DialogButtonClickListener(
    private val dialog: Dialog,
    private val activity: MainActivityNewUi,
    private val links: Ref.ObjectRef<ArrayList<String>>,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                MainActivityNewUi.handleDialogClick(dialog, activity, links, view)
            }
            else -> {
                MainActivityNewUi.handleDialogSecondClick(dialog, activity, links, view)
            }
        }
    }

}
