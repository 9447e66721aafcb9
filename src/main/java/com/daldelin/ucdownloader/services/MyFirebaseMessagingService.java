package com.daldelin.ucdownloader.services;

import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.DeferredTask;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The app's push service. It also shows the "rate us" overlay dialog (DeferredTask kind 19), whose
 * window parameters are kept in layoutParams.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static WindowManager.LayoutParams layoutParams;

    /** A push message shows the rate-us overlay, on the main thread. */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // FCM calls this off the main thread, so the overlay is posted to the main looper. The
        // message content is not used.
        new Handler(Looper.getMainLooper()).post(new DeferredTask(this, 19));
    }
}
