/*
 * Packages one UI step for DownloadMainFragment as a Runnable, chosen by an integer code fixed at
 * construction. Codes 0 to 10 forward to static helpers on the fragment. The remaining codes show
 * an ads-removed dialog, a generic toast, a retry message on the link-generating progress dialog,
 * or a private-url login dialog whose buttons carry further codes. Because it builds dialogs and
 * toasts, it has to run on the main thread, and those dialogs and toasts use the fragment's
 * myselectedActivity, which must already be set.
 */
package app.welberio.download;

import android.content.DialogInterface;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.utils.ToastUtils;

import androidx.appcompat.app.AlertDialog;

public final class FragmentTaskRunnable implements Runnable {

    /**
     * Selects the branch in run: the values 0 to 24 each have their own case, and anything else
     * falls to default.
     */
    public final int action;
    public final DownloadMainFragment fragment;

    public FragmentTaskRunnable(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        DownloadMainFragment fragment = this.fragment;
        switch (action) {
            // Codes 0 to 10 only call one static DownloadMainFragment helper with the fragment.
            case 0:
                DownloadMainFragment.showLoadingDialog(fragment);
                break;
            case 1:
                DownloadMainFragment.hideLoadingDialog(fragment);
                break;
            case 2:
                DownloadMainFragment.startDownload(fragment);
                break;
            case 3:
                DownloadMainFragment.showDownloadError(fragment);
                break;
            case 4:
                DownloadMainFragment.MURGLINKObsever(fragment);
                break;
            case 5:
                DownloadMainFragment.AUTomatikPlay(fragment);
                break;
            case 6:
                DownloadMainFragment.AUTomatikPlaylink(fragment);
                break;
            case 7:
                DownloadMainFragment.appcheckapi(fragment);
                break;
            case 8:
                DownloadMainFragment.callcheckapi(fragment);
                break;
            case 9:
                DownloadMainFragment.storyCheckApi(fragment);
                break;
            case 10:
                DownloadMainFragment.highlightCheckApi(fragment);
                break;
            // Does nothing when the fragment is not added, so no dialog is built for a fragment
            // that has left its activity.
            case 11: {
                if (fragment.isAdded()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.myselectedActivity);
                    builder.setTitle(R.string.removeads);
                    builder.setMessage(R.string.adsareremoved);
                    // The positive button carries code 19 to DialogButtonListener, and no negative
                    // button is set.
                    builder.setPositiveButton(R.string.rate_it, new DialogButtonListener(19));
                    builder.show();
                    return;
                }
                return;
            }
            // Codes 12 to 15 and 24 all show the same generic string as a toast; they run without
            // an isAdded check, so myselectedActivity must be non-null when they run.
            case 12:
                ToastUtils.show(fragment.myselectedActivity, fragment.myselectedActivity.getResources().getString(R.string.somthing));
                return;
            case 13:
                ToastUtils.show(fragment.myselectedActivity, fragment.myselectedActivity.getResources().getString(R.string.somthing));
                return;
            case 14:
                ToastUtils.show(fragment.myselectedActivity, fragment.myselectedActivity.getResources().getString(R.string.somthing));
                return;
            case 15: {
                ToastUtils.show(fragment.myselectedActivity, fragment.myselectedActivity.getResources().getString(R.string.somthing));
                return;
            }
            // Codes 16 to 18 only change the text of the dialog returned by
            // getProgressDralogGenaratinglink; they neither show nor dismiss it, so it must
            // already be on screen for the change to be seen.
            case 16: {
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            case 17: {
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            case 18: {
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            // Codes 19 to 23 and default show the same private-url login dialog and differ only in
            // the codes passed to its button listeners: positive uses DownloadDialogClickListener 4 to
            // 9, negative uses DialogButtonListener 21 to 26.
            case 19: {
                // The earlier dialog is dismissed before the finishing check, so it closes even
                // when no login dialog follows.
                fragment.dismissMyDialogFrag();
                // A dialog cannot be attached to a finishing activity's window, so nothing is
                // built in that case.
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    // Here the codes are 4 and 21. Across cases 19 to 23 the positive code is the
                    // case code minus 15 and the negative code is the case code plus 2; code 21,
                    // for example, gives 6 and 23.
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 4));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(21));
                    alertDialog.show();
                    // break and return act the same here, because nothing runs after the switch.
                    break;
                }
                break;
            }
            case 20: {
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 5));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(22));
                    alertDialog.show();
                    break;
                }
                break;
            }
            case 21: {
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 6));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(23));
                    alertDialog.show();
                    break;
                }
                break;
            }
            case 22: {
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 7));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(24));
                    alertDialog.show();
                    break;
                }
                break;
            }
            case 23: {
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 8));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(25));
                    alertDialog.show();
                    break;
                }
                break;
            }
            // Code 24 sits among the login cases but shows the generic toast, like codes 12 to 15.
            case 24:
                ToastUtils.show(fragment.myselectedActivity, fragment.myselectedActivity.getResources().getString(R.string.somthing));
                return;
            // Catches every code not listed above, including negatives and 25 upward, and passes
            // the fixed codes 9 and 26 rather than following the formula of cases 19 to 23.
            default: {
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(fragment.myselectedActivity).create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new DownloadDialogClickListener(fragment, 9));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogButtonListener(26));
                    alertDialog.show();
                    break;
                }
                break;
            }
        }
    }
}
