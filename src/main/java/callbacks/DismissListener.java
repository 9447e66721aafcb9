package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes a dialog. Kind 1 is the rate-us dialog's "not now" button.
 */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Closing the dialog is the only effect; nothing is saved or reported.
        dialog.dismiss();
    }
}
