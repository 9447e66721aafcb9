package com.daldelin.ucdownloader.activities;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The splash screen's update check result. Kind 1 gets the update info and starts the update flow
 * when one is available; kind 0 gets the failure. Both go on with the startup.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo>, OnFailureListener {
    public final SplashScreen screen;
    public final int kind;

    public UpdateCheckListener(SplashScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // IMMEDIATE asks for a blocking update. The request code lets SplashScreen
                // recognize the result.
                screen.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, screen, SplashScreen.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Log.e("SplashScreen", "update flow failed", e);
            }
        }
        // Runs whether no update was available, the flow started, or it failed to start.
        screen.continueStartup();
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SplashScreen", "update check failed", e);
        // A failed check never holds up startup.
        screen.continueStartup();
    }
}
