/*
 * Routes a click on a links dialog to one of two static handlers on DownloadMainFragment, chosen
 * by type. Each handler receives the dialog, the fragment, the shared link list holder and the
 * clicked view.
 */
package app.welberio.download

import android.app.Dialog
import android.view.View
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    val dialog: Dialog,
    val fragment: DownloadMainFragment,
    val linkList: Ref.ObjectRef<ArrayList<String>>,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only type 0 reaches the primary handler. Every other value, negatives included, falls
        // through to the secondary one.
        when (type) {
            0 -> {

                DownloadMainFragment.onLinksDialogPrimaryClick(
                    dialog, fragment,
                    linkList, view
                )
            }

            else -> {
                DownloadMainFragment.onLinksDialogSecondaryClick(
                    dialog, fragment, linkList,
                    view
                )
            }
        }
    }
}
