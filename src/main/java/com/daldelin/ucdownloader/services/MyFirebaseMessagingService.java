package com.daldelin.ucdownloader.services;

import android.view.WindowManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The app's push service. It also shows the "rate us" overlay dialog (YhXde_2 kind 19), whose
 * window parameters are kept in layoutParams.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static WindowManager.LayoutParams layoutParams;
}
