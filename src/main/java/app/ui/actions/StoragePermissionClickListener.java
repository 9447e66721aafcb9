/*
 * Handles a dialog button by asking the host's activity for permission to write external storage.
 * Both switch branches make the same request, so neither the action code nor the clicked button
 * changes the outcome.
 */
package app.ui.actions;

import android.content.DialogInterface;


public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SwipeRefreshHost owner;

    public StoragePermissionClickListener(SwipeRefreshHost swipeRefreshHost, int action) {
        this.action = action;
        this.owner = swipeRefreshHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        SwipeRefreshHost swipeRefreshHost = this.owner;
        switch (action) {
            case 0:
                // The activity's permission-result callback receives the answer tagged with
                // request code 123.
                swipeRefreshHost.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                return;
            default:
                swipeRefreshHost.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                return;
        }
    }
}
