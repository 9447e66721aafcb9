package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.TaskDispatcher;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The launcher: fetches the user agent, checks for an app update, then routes to onboarding or a
 * main screen (SplashScreenTask index 0).
 */
public class SplashScreen extends AppCompatActivity {
    /** How long the splash stays before routing. */
    public static final long ROUTE_DELAY_MS = 1000L;
    /**
     * UpdateCheckListener passes this when it starts the immediate update flow, so the flow's
     * result can be told apart from other activity results.
     */
    public static final int UPDATE_REQUEST_CODE = 530;

    public AppUpdateManager appUpdateManager;
    public boolean checkingUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must be set before any update check result arrives, because UpdateCheckListener reads
        // appUpdateManager from this screen.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Remote Config's "new_ui" picks the main screen that SplashScreenTask and onboarding open.
        ToastUtils.useNewUi = FirebaseRemoteConfig.getInstance().getBoolean("new_ui");
        new Thread(new SplashScreenTask(this, 1)).start();
        new TaskDispatcher(this, 0).run();
    }

    public static void setCheckingUpdate(SplashScreen screen, boolean checking) {
        screen.checkingUpdate = checking;
    }

    /** Routes on after the splash delay. */
    public void continueStartup() {
        // Both UpdateCheckListener paths end here, so the flag clears whether the check succeeded
        // or failed.
        setCheckingUpdate(this, false);
        // Posted on the main looper, so routing runs on the UI thread 1000 ms later even when the
        // call comes from a callback thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashScreenTask(this, 0), ROUTE_DELAY_MS);
    }

    /** The user-agent fetch failed: the app goes on with the WebView's default agent. */
    public void onSetupFailed() {
        Log.w("SplashScreen", "user agent setup failed");
    }
}
