/*
 * Delivers an empty push message to the messaging service and checks that it shows a rate-us
 * dialog. Tapping that dialog starts a market intent for this app's own package. The started
 * activity is read from the application's shadow, because a service rather than an activity starts
 * it.
 */
package com.daldelin.ucdownloader.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.daldelin.ucdownloader.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushMessageShowsRateUsWhichOpensTheStore() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries no data, yet the dialog still appears.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog rateUs = ShadowDialog.getLatestDialog();
        rateUs.findViewById(R.id.rateus_dialog).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
