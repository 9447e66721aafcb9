/*
 * Shows feedback on MainActivityNewUi for a result chosen by the type number given at
 * construction. Most types only show a message through ToastUtils.showMessage: types 0 and 13 the
 * somthing string, type 1 a fixed text, and the rest, including any number above 22 or below 0,
 * the error_occ string. Types 3, 4, 7, 8, 9 and 12 instead close the activity's current dialog
 * with dismissMyDialog and, unless the activity is finishing, open an AlertDialog with two buttons
 * whose listener numbers differ by type.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class MainDialogRunnable implements Runnable {
    /**
     * Selects the branch in run and never changes after construction, so an instance always shows
     * the same result; the prompt branches map it to other listener numbers, for example type 3
     * builds listeners 9 and 8.
     */
    public final int type;
    public final MainActivityNewUi activity;

    public MainDialogRunnable(MainActivityNewUi mainActivityNewUi, int type) {
        this.type = type;
        this.activity = mainActivityNewUi;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        MainActivityNewUi mainActivityNewUi = this.activity;
        // Each branch starts with checkNotNullParameter on the activity, which throws before
        // anything is shown if the activity is null.
        switch (type) {
            case 0: {
                // The activity is null-checked, then the string resource is shown as a message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // getResources().getString yields the same text as the activity's getString used
                // in the prompt branches.
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // This text is a literal rather than a string resource, so unlike every other
                // message here it does not change with the device locale.
                ToastUtils.showMessage(mainActivityNewUi, "Failed try again ");
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // Types 2, 5, 6, 10, 11 and 14 to 22 all show exactly this error_occ message, as
                // does the default branch.
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // The current dialog is dismissed before the finishing check, so it is closed even
                // when no new prompt follows.
                mainActivityNewUi.dismissMyDialog();
                // Showing a dialog for an activity that is finishing can fail because its window
                // is going away, so the prompt is skipped in that case.
                if (!mainActivityNewUi.isFinishing()) {
                    // The dialog is created first and configured afterwards, since the title,
                    // message and buttons are set on the AlertDialog itself rather than on the
                    // builder.
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    // Every prompt uses the same logininsta title and urlisprivate message; only
                    // the listener numbers differ between types.
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    // Each prompt passes its own listener type numbers so the click handlers can
                    // tell the prompts apart.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 9));
                    // BUTTON_NEGATIVE makes this the cancel button; in every prompt the positive
                    // MainActionListener number is one higher than this DialogButtonListener
                    // number, as with 9 and 8 here.
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(8));
                    // show() is reached only after both buttons are set, so the dialog appears
                    // with its two buttons in place.
                    dialog.show();
                }
                // When the activity is finishing, this type ends here with neither a prompt nor a
                // message.
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                mainActivityNewUi.dismissMyDialog();
                if (!mainActivityNewUi.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    // Type 4 builds the same prompt as type 3 but with listeners 10 and 9.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 10));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(9));
                    dialog.show();
                }
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // Type 5 looks the same to the user as type 2.
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                mainActivityNewUi.dismissMyDialog();
                if (!mainActivityNewUi.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    // Type 7 uses listeners 11 and 10.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 11));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(10));
                    dialog.show();
                }
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                mainActivityNewUi.dismissMyDialog();
                if (!mainActivityNewUi.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    // Type 8 uses 13 and 12 while type 9 below uses 12 and 11, so the listener
                    // numbers do not rise in the same order as the types.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 13));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(12));
                    dialog.show();
                }
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                mainActivityNewUi.dismissMyDialog();
                if (!mainActivityNewUi.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 12));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(11));
                    dialog.show();
                }
                return;
            }
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            // The same login prompt, with listener types 14 and 13.
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                mainActivityNewUi.dismissMyDialog();
                if (!mainActivityNewUi.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
                    dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
                    dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivityNewUi.getString(R.string.logininsta), new MainActionListener(mainActivityNewUi, 14));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivityNewUi.getString(R.string.cancel), new DialogButtonListener(13));
                    dialog.show();
                }
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                // Type 13 repeats the message of type 0.
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 17: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 18: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 20: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 21: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            case 22: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
            // Every type not listed above, for example 23 or -1, lands here and shows error_occ,
            // so an unknown number still shows a message rather than failing.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ToastUtils.showMessage(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.error_occ));
                return;
            }
        }
    }
}
