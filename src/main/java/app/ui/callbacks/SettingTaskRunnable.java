package app.ui.callbacks;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.newUi.SettingActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * A settings row found no app to open it: 1 no email app (feedback), 0 and 2 no browser (privacy
 * policy, more apps).
 */
public final class SettingTaskRunnable implements Runnable {
    public final SettingActivity activity;
    public final int kind;

    public SettingTaskRunnable(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 shows the no-email-app message; every other kind, 0 and 2 included, gets the
        // no-browser message.
        ToastUtils.showError(activity, activity.getString(kind == 1 ? R.string.no_email_app : R.string.no_browser));
    }
}
