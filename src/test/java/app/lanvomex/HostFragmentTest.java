/*
 * Robolectric tests of the fragment that MainActivity shows after a tap on nav_more. Each feature
 * button must start its own activity, and coin spending must be refused or applied. The fragment
 * is fetched in a field initializer, so every test starts on it. Coins, Premium and time are read
 * from the fragment's prefs.preferences store.
 */
package app.lanvomex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.CoinsConsumableItemsActivity;
import com.daldelin.ucdownloader.activities.InstagramBulkDownloaderSearch;
import com.daldelin.ucdownloader.activities.InstagramFollowersList;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HostFragmentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Field initializers run in order, so the activity exists before moreFeatures taps its tab.
     */
    private final HostFragment fragment = moreFeatures();

    private HostFragment moreFeatures() {
        tap(R.id.nav_more);
        return (HostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling lets the click's fragment transaction and posted work finish before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences coins() {
        return fragment.prefs.preferences;
    }

    @Test
    public void eachFeatureButtonOpensItsScreen() {
        int[] buttons = {R.id.btn_live_wallpaper, R.id.btn_followers, R.id.btn_bulk_search, R.id.btn_coin_store};
        Class<?>[] screens = {MainActivityLivewallpaper.class, InstagramFollowersList.class,
                InstagramBulkDownloaderSearch.class, CoinsConsumableItemsActivity.class};
        // buttons[i] pairs with screens[i]; getNextStartedActivity consumes each start, so every
        // loop pass reads only its own.
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void spendingWithTooFewCoinsIsRefused() {
        // commit writes the value at once, before the tap reads it; 199 is one short of 200.
        coins().edit().putInt("coins", 199).commit();
        tap(R.id.btn_spend_200);
        assertEquals(activity.getString(R.string.notenoughtcoins), ShadowToast.getTextOfLatestToast());
        assertEquals(199, coins().getInt("coins", 0));
    }

    @Test
    public void spendingBuysAdFreeTimeFromTheServersClock() {
        coins().edit().putInt("coins", 150).commit();
        // Server time 1000 ms is passed straight to onPostExecute: 150 coins drop to 50, Premium
        // becomes 1, and time becomes 1000 + 604,800,000 (seven days in ms).
        new ResourceKeys(fragment, 0).onPostExecute(new Date(1_000L));
        assertEquals(50, coins().getInt("coins", 0));
        assertEquals(1, coins().getInt("Premium", 0));
        assertEquals(1_000L + 7L * 24 * 60 * 60 * 1000, coins().getLong("time", 0));
        // The premium purchase also shows up in RemoteConfigReader's configValue as "ppp".
        assertEquals("ppp", new RemoteConfigReader(activity).configValue);

        // No answer from the time server: nothing is spent.
        new ResourceKeys(fragment, 0).onPostExecute(null);
        assertEquals(activity.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
        assertEquals(50, coins().getInt("coins", 0));
    }
}
