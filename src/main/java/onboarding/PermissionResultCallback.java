/*
 * Receives permission-request results for the onboarding activity and decides whether it moves on.
 * Action 0 expects a map from permission to grant flag: it advances only if every value is true
 * and otherwise shows the storage rationale. Any other action expects a single Boolean. When it is
 * granted the page advances. When it is denied on API 33 or later the notification request is
 * launched again, and on older versions the page advances anyway.
 */
package onboarding;

import android.os.Build;

import com.daldelin.ucdownloader.onboarding.OnboardingActivity;

import common.Preconditions;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int action;
    public final OnboardingActivity activity;

    public PermissionResultCallback(OnboardingActivity onboardingActivity, int i) {
        this.action = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.action) {
            case 0:
                Map map = (Map) result;
                OnboardingActivity onboardingActivity = this.activity;
                Preconditions.checkParameter(onboardingActivity, "this$0");
                Collection values = map.values();
                // An empty result map counts as fully granted and advances.
                if ((values instanceof Collection) && values.isEmpty()) {
                    onboardingActivity.moveToNextPage();
                    return;
                }
                Iterator it = values.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The first false value stops the scan and shows the rationale; a page
                        // advance happens only once every entry has been seen as true.
                        if (!((Boolean) it.next()).booleanValue()) {
                            onboardingActivity.showStoragePermissionRationale();
                            return;
                        }
                    } else {
                        onboardingActivity.moveToNextPage();
                        return;
                    }
                }
            default:
                Boolean granted = (Boolean) result;
                OnboardingActivity onboardingActivity2 = this.activity;
                Preconditions.checkParameter(onboardingActivity2, "this$0");
                // A null result throws here instead of failing inside booleanValue().
                Preconditions.checkNotNull(granted);
                if (granted.booleanValue()) {
                    onboardingActivity2.moveToNextPage();
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // A denial on API 33 or later asks again, so this branch advances only once
                    // the user grants the permission.
                    onboardingActivity2.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    onboardingActivity2.moveToNextPage();
                    return;
                }
        }
    }
}
