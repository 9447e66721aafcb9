/*
 * Checks that each row of the settings screen starts the expected intent, and that the old
 * download screen opens settings. tap clicks a view, runs posted work on the main looper and takes
 * the next started intent, which is consumed so each call sees only its own start. Remote config
 * defaults are loaded before the rows whose target comes from configuration.
 */
package com.daldelin.ucdownloader.activities.newUi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

    /**
     * Returns null if the click started nothing.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void downloadScreenOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWritesAMailToTheConfiguredAddress() {
        // Loads the defaults from the XML resource so the configured address comes from there
        // without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // The feedback intent is a chooser, so the mail intent sits in its EXTRA_INTENT.
        Intent mail = tap(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@downloader.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.suggs), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void privacyPolicyOpensTheConfiguredPage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        assertEquals("https://downloader.example/privacy-policy", tap(R.id.privacyPolicy).getDataString());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        assertEquals(AboutUsActivity.class.getName(), tap(R.id.aboutUs).getComponent().getClassName());
    }

    @Test
    public void rateShowsThePromptWhoseRateOpensTheStore() {
        tap(R.id.rateApp);
        ShadowDialog.getLatestDialog().findViewById(R.id.rateus_dialog).performClick();
        // The store intent is started from the application context, not the activity, so the
        // application's shadow is asked.
        assertEquals("market://details?id=com.daldelin.ucdownloader", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsOpensTheDevelopersStorePage() {
        // Built from the developer id string resource.
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.google_developer_id),
                tap(R.id.moreApps).getDataString());
    }
}
