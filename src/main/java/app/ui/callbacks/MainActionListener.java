package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

/**
 * The "log in" button of the main screen's private-link prompts (types 9 to 14, one per prompt):
 * closes the prompt and opens the Instagram login for a result.
 */
public final class MainActionListener implements DialogInterface.OnClickListener {
    /** Every login prompt uses this request code, as the download tab does. */
    public static final int LOGIN_REQUEST_CODE = 200;

    /**
     * type is stored, but onClick does the same thing for every prompt.
     */
    public final int type;
    public final MainActivityNewUi activity;

    public MainActionListener(MainActivityNewUi activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The login result comes back to the activity under request code 200.
        activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), LOGIN_REQUEST_CODE);
    }
}
