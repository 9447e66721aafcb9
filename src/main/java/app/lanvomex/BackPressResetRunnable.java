/*
 * Runnable for the activity that acts on index: 0 shows the pressagain toast, and any other value
 * clears the activity's backPressedOnce flag.
 */
package app.lanvomex;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.extraFeatures.EarningAppWebviewActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class BackPressResetRunnable implements Runnable {
    public final int index;
    public final EarningAppWebviewActivity activity;

    public BackPressResetRunnable(EarningAppWebviewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (index) {
            case 0: {
                ToastUtils.showToast(activity, activity.getString(R.string.pressagain));
                break;
            }
            default: {
                // Every non-zero index lands here, so a later back press starts from a cleared
                // flag again.
                activity.backPressedOnce = false;
                break;
            }
        }
    }
}
