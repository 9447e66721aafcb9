/*
 * Checks AppController.checkPremium against the Premium flag and the expiry time in "myccprefs".
 * An expiry one minute ahead keeps Premium at 1 and RemoteConfigReader's configValue at "ppp". An
 * expiry 1 ms in the past resets Premium to 0 and configValue to "nnn".
 */
package com.daldelin.ucdownloader;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldelin.ucdownloader.utils.RemoteConfigReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private AppController app() {
        return (AppController) RuntimeEnvironment.getApplication();
    }

    private SharedPreferences premiumPrefs() {
        return app().getSharedPreferences("myccprefs", Context.MODE_PRIVATE);
    }

    @Test
    public void storedPremiumIsKeptUntilItsTimeAndResetAfter() {
        // The expiry is 60,000 ms after now, so it has not passed when checkPremium runs.
        premiumPrefs().edit().putInt("Premium", 1).putLong("time", System.currentTimeMillis() + 60_000L).commit();
        AppController.checkPremium(app());
        assertEquals(1, premiumPrefs().getInt("Premium", 0));
        assertEquals("ppp", new RemoteConfigReader(app()).configValue);

        // Only the time changes; Premium is still 1 from the first step.
        premiumPrefs().edit().putLong("time", System.currentTimeMillis() - 1L).commit();
        AppController.checkPremium(app());
        // The default of 1 makes this pass only if 0 is stored, not if the key was removed.
        assertEquals(0, premiumPrefs().getInt("Premium", 1));
        assertEquals("nnn", new RemoteConfigReader(app()).configValue);
    }
}
