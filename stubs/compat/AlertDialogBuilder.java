// Stand-in for appcompat's androidx.appcompat.app.AlertDialog.Builder (obfuscated name kept; not served here): only the members this app calls.
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;

/** AppCompat's dialog builder with its params open to the caller; create() applies them. */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertController.AlertParams params = new AlertController.AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        setCancelable(params.cancelable);
        return super.create();
    }
}
