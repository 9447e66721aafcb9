/*
 * Dialog button listener that asks the owning fragment's activity for the external storage write
 * permission, using request code 123 for every kind. The grant result comes back through the
 * activity's permission-result callback with that code.
 */
package app.ui.actions;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;


public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RefreshFragment owner;

    public PermissionClickListener(RefreshFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                fragment.requireActivity().requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                return;
            default:
                fragment.requireActivity().requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                return;
        }
    }
}
