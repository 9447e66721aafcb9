/*
 * Routes clicks from several DownloadMainFragment dialogs through one listener class, with the
 * action fixed at construction choosing what a click does. Actions 0, 1 and 2 forward the dialog
 * and button index to static handlers on the fragment, which do the work. Every other action,
 * including values above 8 and negative ones, dismisses the dialog and starts
 * InstagramLoginActivity for a result with request code 200. Both fields are final, so one
 * instance always behaves the same way for its dialog.
 */
package app.welberio.download;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 to 8 have their own case labels, and anything else falls
     * to the default branch.
     */
    public final int action;
    public final DownloadMainFragment fragment;

    /**
     * The fragment is stored as given; it is only null-checked later, inside the login branches,
     * when a click happens.
     */
    public DownloadDialogClickListener(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // The button index (which) is passed on only for cases 0 to 2; later cases ignore which
                // button was pressed.
                DownloadMainFragment.handleDialogClick(this.fragment, dialogInterface, which);
                return;
            case 1:
                DownloadMainFragment.handleAlternateDialogClick(this.fragment, dialogInterface, which);
                return;
            case 2:
                DownloadMainFragment.handleFallbackDialogClick(this.fragment, dialogInterface, which);
                return;
            case 3:
                DownloadMainFragment downloadMainFragment = this.fragment;
                // Kotlin's Intrinsics throws a NullPointerException here if no fragment was
                // supplied, before the dialog is touched.
                Intrinsics.checkNotNullParameter(downloadMainFragment, "this$0");
                // The dialog is closed before the login screen opens so it is not still showing
                // over the fragment when the user comes back.
                dialogInterface.dismiss();
                // myselectedActivity must be set, as when the fragment is attached, or
                // checkNotNull throws before any Intent is built.
                FragmentActivity activity = downloadMainFragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                // Starting from the fragment rather than the activity sends the result to the
                // fragment's onActivityResult, tagged with request code 200.
                downloadMainFragment.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), 200);
                return;
            case 4:
                DownloadMainFragment downloadMainFragment2 = this.fragment;
                // Cases 4 to 8 repeat case 3's flow.
                Intrinsics.checkNotNullParameter(downloadMainFragment2, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity2 = downloadMainFragment2.myselectedActivity;
                Intrinsics.checkNotNull(activity2);
                downloadMainFragment2.startActivityForResult(new Intent(activity2, InstagramLoginActivity.class), 200);
                return;
            case 5:
                DownloadMainFragment downloadMainFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadMainFragment3, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity3 = downloadMainFragment3.myselectedActivity;
                Intrinsics.checkNotNull(activity3);
                downloadMainFragment3.startActivityForResult(new Intent(activity3, InstagramLoginActivity.class), 200);
                return;
            case 6:
                DownloadMainFragment downloadMainFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadMainFragment4, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity4 = downloadMainFragment4.myselectedActivity;
                Intrinsics.checkNotNull(activity4);
                downloadMainFragment4.startActivityForResult(new Intent(activity4, InstagramLoginActivity.class), 200);
                return;
            case 7:
                DownloadMainFragment downloadMainFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadMainFragment5, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity5 = downloadMainFragment5.myselectedActivity;
                Intrinsics.checkNotNull(activity5);
                downloadMainFragment5.startActivityForResult(new Intent(activity5, InstagramLoginActivity.class), 200);
                return;
            case 8:
                DownloadMainFragment downloadMainFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadMainFragment6, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity6 = downloadMainFragment6.myselectedActivity;
                Intrinsics.checkNotNull(activity6);
                downloadMainFragment6.startActivityForResult(new Intent(activity6, InstagramLoginActivity.class), 200);
                return;
            // Covers negative actions and any value above 8; it builds the same Intent as cases 3
            // to 8, only through a named local.
            default:
                DownloadMainFragment downloadMainFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadMainFragment7, "this$0");
                dialogInterface.dismiss();
                FragmentActivity activity7 = downloadMainFragment7.myselectedActivity;
                Intrinsics.checkNotNull(activity7);
                Intent intent = new Intent(activity7, InstagramLoginActivity.class);
                downloadMainFragment7.startActivityForResult(intent, 200);
                return;
        }
    }
}
