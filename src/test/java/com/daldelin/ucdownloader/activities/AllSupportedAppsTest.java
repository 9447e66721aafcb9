/*
 * Builds the supported-apps screen, clicks its list button and checks the alert dialog that opens:
 * its title is the fixed text "All Supported List" and its message is the supported_sites string
 * resource.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.daldelin.ucdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AllSupportedAppsTest {
    @Test
    public void theButtonListsTheSupportedSites() {
        AllSupportedApps screen = Robolectric.buildActivity(AllSupportedApps.class).setup().get();
        screen.findViewById(R.id.showListButton).performClick();
        // getLatestAlertDialog returns the most recently shown AlertDialog, so the click above
        // must have shown its dialog synchronously for this lookup to find it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("All Supported List", shadowOf(dialog).getTitle().toString());
        assertEquals(screen.getString(R.string.supported_sites), shadowOf(dialog).getMessage().toString());
    }
}
