/*
 * Runnable that acts on the SubscriptionActivity held by an ErrorCodes owner. Index 1 shows a
 * toast built from a string resource, and every other index dismisses the dialog helper. The
 * owner's host must be a SubscriptionActivity, or the cast throws ClassCastException.
 */
package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class SubscriptionTask implements Runnable {
    public final int index;
    public final ErrorCodes owner;

    public SubscriptionTask(ErrorCodes errorCodes, int taskIndex) {
        index = taskIndex;
        owner = errorCodes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (index) {
            case 0:
                ((SubscriptionActivity) owner.host).dialogHelper.dismiss();
                return;
            case 1:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) owner.host;
                ToastUtils.showToast(subscriptionActivity, subscriptionActivity.getResources().getString(R.string.yourasrediss));
                break;
            default:
                ((SubscriptionActivity) owner.host).dialogHelper.dismiss();
                return;
        }
    }
}
