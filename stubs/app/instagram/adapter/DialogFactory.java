// Stand-in for appcompat's androidx.appcompat.app.AlertDialog (obfuscated name kept; not served here): only the members this app calls.
package app.instagram.adapter;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogFactory {
    private DialogFactory() {
    }

    /** What a dialog builder was told; the builder applies it when it creates the dialog. */
    public static class DialogParams extends app.compat.DialogParams {
    }

    /** AppCompat's dialog builder with its params open to the caller; create() applies them. */
    public static class AlertDialogBuilder extends AlertDialog.Builder {
        public final DialogParams params = new DialogParams();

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
}
