/*
 * Drives the onboarding activity under Robolectric through its four pages (Welcome, Storage
 * access, Notifications, All set) and checks how the permission steps behave. Each test gets a
 * fresh activity from the field initializer. tap clicks a view and then drains the main looper, so
 * page changes and dialogs posted by the click exist before the next assertion. Permission
 * requests show up as started-for-result intents, which answer completes with one uniform grant or
 * denial, as the system screen would. The last page hands off to MainActivity and records that the
 * first run is over.
 */
package com.daldelin.ucdownloader.onboarding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /**
     * The storage page is expected to request exactly these two names in this order, because
     * assertArrayEquals also compares order.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * setup() runs create, start and resume, so each test starts on the first page with laid-out
     * views.
     */
    private final OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Without draining the looper, work that the click posted, such as a page switch or a
        // dialog, would not have run yet when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownTitle() {
        // Pages are children of the pager, and only the shown one is expected to be visible; the
        // method returns null when none is, which makes the caller's assertEquals fail.
        ViewGroup pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.title)).getText().toString();
            }
        }
        return null;
    }

    /** Answers the pending permission request as the system's permission screen does. */
    private void answer(boolean granted) {
        // Takes and consumes the next started-for-result intent, which is where Robolectric
        // records a requestPermissions call.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // There is one result per requested name, all the same: for example, the two media names
        // with granted=false give {DENIED, DENIED}.
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The activity gets the answer through its normal result path, with the names and results
        // extras that a permission-request result carries.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walkThroughThePagesThenFinishOpensTheMainScreen() {
        assertEquals("Welcome", shownTitle());
        tap(R.id.btn_next);
        assertEquals("Storage access", shownTitle());
        // Granting the media permissions up front makes the allow tap move straight on, with no
        // rationale dialog.
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        tap(R.id.btn_allow);
        assertEquals("Notifications", shownTitle());
        // Notifications are not switched off here, unlike in the third test, so this tap moves on
        // without a request.
        tap(R.id.btn_allow);
        assertEquals("All set", shownTitle());
        // The last page hides Next, so only Get started can leave onboarding.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_next).getVisibility());

        tap(R.id.btn_get_started);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The default of true means this passes only if the activity wrote isFirstTime=false
        // before leaving.
        assertFalse(activity.getSharedPreferences("whatsapp_pref", 0).getBoolean("isFirstTime", true));
    }

    @Test
    public void missingMediaPermissionShowsTheRationaleAndAGrantMovesOn() {
        tap(R.id.btn_next);
        // The media permissions are not granted, so the tap shows a rationale dialog and stays on
        // page index 1; pages count from 0 at Welcome.
        tap(R.id.btn_allow);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        assertEquals(1, activity.currentPage);

        // The positive button sends the real request, which is then compared with MEDIA.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // A denial keeps the page at index 1 and shows a new dialog, not the first one again.
        answer(false);
        assertEquals(1, activity.currentPage);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != rationale);

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(true);
        assertEquals("Notifications", shownTitle());
    }

    @Test
    public void notificationStepAsksWhenNotificationsAreOffAndMovesOnWhenGranted() {
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Setting the field jumps straight to the notifications page, index 2, without walking the
        // earlier pages.
        activity.currentPage = 2;
        tap(R.id.btn_allow);
        assertArrayEquals(new String[]{NOTIFICATIONS}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // No rationale is shown on this page; the request is sent directly.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        answer(true);
        // A grant advances to index 3, the All set page.
        assertEquals(3, activity.currentPage);
    }
}
