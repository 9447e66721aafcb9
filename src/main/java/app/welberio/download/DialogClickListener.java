/*
 * Sends one click in a download dialog to a static DownloadMainFragment handler, chosen by the
 * action code fixed at construction, and passes on the dialog, fragment and url it was built with.
 */
package app.welberio.download;

import android.app.Dialog;
import android.view.View;

import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final DownloadMainFragment fragment;
    public final String url;

    public DialogClickListener(Dialog dialog, DownloadMainFragment fragment, String url, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to the download handler and 1 to share; every other value, negative ones
        // included, goes to copy.
        switch (this.action) {
            case 0:
                DownloadMainFragment.onDialogDownloadClick(this.dialog, this.fragment, this.url, view);
                break;
            case 1:
                DownloadMainFragment.onDialogShareClick(this.dialog, this.fragment, this.url, view);
                break;
            default:
                DownloadMainFragment.onDialogCopyClick(this.dialog, this.fragment, this.url, view);
                break;
        }
    }
}
