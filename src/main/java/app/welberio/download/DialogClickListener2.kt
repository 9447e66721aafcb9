/*
 * Routes a click on a folder dialog to one of two static handlers on DownloadMainFragment. Both
 * handlers receive the same dialog, fragment, link list holder, folder name and clicked view.
 */
package app.welberio.download

import android.app.Dialog
import android.view.View
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class DialogClickListener2(
    val dialog: Dialog,
    val fragment: DownloadMainFragment,
    val linkList: Ref.ObjectRef<ArrayList<String>>,
    val foldername: String,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 selects the primary handler. Any other value selects the secondary handler.
        when (type) {
            0 -> {

                DownloadMainFragment.onFolderDialogPrimaryClick(
                    dialog, fragment, linkList,
                    foldername, view
                )
            }

            else -> {
                DownloadMainFragment.onFolderDialogSecondaryClick(
                    dialog, fragment, linkList,
                    foldername, view
                )
            }
        }
    }
}
