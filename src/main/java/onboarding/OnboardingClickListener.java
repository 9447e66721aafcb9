/*
 * Handles the onboarding screen's button clicks, with the action given at construction choosing
 * the behavior. Action 0 records in the "whatsapp_pref" preferences that the first run is done,
 * opens either the new-UI or the classic main screen depending on ToastUtils.useNewUi, and
 * finishes onboarding. Action 1 moves to the next page while currentPage is between 0 and 3. Any
 * other action advances from page 1 only once storage or media permissions are held, and from page
 * 2 only once notifications are settled. On other pages it does nothing. All state read here
 * (currentPage, the permission arrays, the launcher) lives on the OnboardingActivity.
 */
package onboarding;

import android.content.Context;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.onboarding.OnboardingActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

import common.Preconditions;

import androidx.core.content.ContextCompat;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;

    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int i) {
        this.action = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        // A single loop index serves both permission loops; at most one of them runs per click, so
        // starting from 0 holds for each.
        int i = 0;
        switch (this.action) {
            case 0:
                OnboardingActivity onboardingActivity = this.activity;
                Preconditions.checkParameter(onboardingActivity, "this$0");
                SharedPreferences sharedPreferences = onboardingActivity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // apply() writes asynchronously, so the flag is visible in memory at once even if
                // it reaches disk after finish() below.
                edit.putBoolean("isFirstTime", false);
                edit.apply();
                onboardingActivity.startActivity(ToastUtils.useNewUi ? new Intent(onboardingActivity, MainActivityNewUi.class) : new Intent(onboardingActivity, MainActivity.class));
                // Finishing removes onboarding from the back stack, so Back from the main screen
                // does not return here.
                onboardingActivity.finish();
                return;
            case 1:
                OnboardingActivity onboardingActivity2 = this.activity;
                Preconditions.checkParameter(onboardingActivity2, "this$0");
                int currentPage = onboardingActivity2.currentPage;
                // With currentPage 3 a click still advances, while 4, anything higher or a
                // negative value makes the click do nothing.
                if (currentPage >= 0 && currentPage < 4) {
                    onboardingActivity2.moveToNextPage();
                    return;
                }
                return;
            default:
                OnboardingActivity onboardingActivity3 = this.activity;
                Preconditions.checkParameter(onboardingActivity3, "this$0");
                int page = onboardingActivity3.currentPage;
                if (page == 1) {
                    // From API 33 the media permission list is checked; older versions check
                    // storagePermissions instead.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String[] strArr = onboardingActivity3.mediaPermissions;
                        int length = strArr.length;
                        while (i < length) {
                            // A result other than 0 (PERMISSION_GRANTED) means that permission is
                            // missing; the first missing one shows the rationale and stops. If all
                            // are granted, or the array is empty, the loop ends and the page
                            // advances.
                            if (ContextCompat.checkSelfPermission(onboardingActivity3, strArr[i]) != 0) {
                                onboardingActivity3.showStoragePermissionRationale();
                                return;
                            } else {
                                i++;
                            }
                        }
                        onboardingActivity3.moveToNextPage();
                        return;
                    }
                    String[] strArr2 = onboardingActivity3.storagePermissions;
                    int length2 = strArr2.length;
                    while (i < length2) {
                        if (ContextCompat.checkSelfPermission(onboardingActivity3, strArr2[i]) != 0) {
                            onboardingActivity3.showStoragePermissionRationale();
                            return;
                        } else {
                            i++;
                        }
                    }
                    onboardingActivity3.moveToNextPage();
                } else if (page == 2) {
                    // Below API 33 no notification check is made, and the page advances straight
                    // away.
                    if (Build.VERSION.SDK_INT < 33) {
                        onboardingActivity3.moveToNextPage();
                    } else if (!onboardingActivity3.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Permission is requested only when notifications are off; whether the
                            // page then advances depends on the launcher's result, not on this
                            // click.
                            onboardingActivity3.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        } else {
                            onboardingActivity3.moveToNextPage();
                        }
                    } else {
                        // Notifications are already enabled, so the page advances without asking.
                        onboardingActivity3.moveToNextPage();
                    }
                }
                return;
        }
    }
}
