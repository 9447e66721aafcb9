/*
 * Tests the followers and following tabs of InstagramFollowersList against a StandInServer over 22
 * user folders, with a stored session and RetrofitClient.BASE_URL pointed at the server.
 * openFollowers builds the activity, takes the first fragment and waits for its first page. Both
 * tabs show pages of 20 rows with a load-more button. The tests check paging counts, the switch to
 * the second tab, the intent a row tap starts, and that a failed request still dismisses the
 * progress dialog.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.followers.FollowersFragment;
import app.followers.FollowingFragment;
import sites.StandInServer;

/**
 * The followers and following lists against the stand-in server on a folder of 22 users (u00 to
 * u21), of whom the 21 holding a file "follower" follow the logged-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramFollowersListTest {
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    private StandInServer server;
    private InstagramFollowersList activity;
    private final String baseUrl = RetrofitClient.BASE_URL;

    @Before
    public void startServer() throws Exception {
        // Loops 22 times, for u00 to u21; the "%02d" names are the exact strings the tests assert.
        for (int i = 0; i < 22; i++) {
            File user = new File(media.getRoot(), String.format("u%02d", i));
            user.mkdirs();
            Files.write(new File(user, "me.jpg").toPath(), new byte[]{1});
            // With i < 21, u00 to u20 get the empty follower marker and u21 does not, so there are
            // 21 followers.
            if (i < 21) {
                Files.write(new File(user, "follower").toPath(), new byte[0]);
            }
        }
        server = StandInServer.start(media.getRoot());
        RetrofitClient.BASE_URL = server.baseUrl();
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit().putString(PreferenceHelper.KEY_INSTA_DATA,
                new Gson().toJson(new ModelInstagramPref("s1", "1", "sessionid=s1; ds_user_id=1", "c1", "true"))).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        RetrofitClient.BASE_URL = baseUrl;
    }

    /**
     * Stores the activity in the field because later tests read its binding and the intents it
     * starts.
     */
    private FollowersFragment openFollowers() throws Exception {
        activity = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        FollowersFragment fragment = (FollowersFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !fragment.users.isEmpty());
        return fragment;
    }

    @Test
    public void followersShowAPageAndLoadMoreShowsTheNext() throws Exception {
        FollowersFragment fragment = openFollowers();
        // A page holds 20 rows, so 21 followers need a second page.
        assertEquals(20, fragment.binding.recyclerView.getChildCount());
        assertEquals("u00", ((TextView) fragment.binding.recyclerView.getChildAt(0).findViewById(com.daldelin.ucdownloader.R.id.row_search_name_textview)).getText().toString());
        fragment.binding.loadMoreButton.performClick();
        // The second page adds the last follower, 20 + 1 = 21, and the empty endCursor shows that
        // no further page is left.
        waitFor(() -> fragment.users.size() == 21);
        assertEquals("", fragment.endCursor);
    }

    @Test
    public void theFollowingTabListsTheFollowedAccounts() throws Exception {
        openFollowers();
        ((android.view.ViewGroup) activity.binding.bottomBar).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FollowingFragment following = (FollowingFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The following list counts all 22 folders, u21 included: 20 rows on the first page and 22
        // after load more.
        waitFor(() -> following.users.size() == 20);
        assertEquals(1, activity.binding.bottomBar.getItemActiveIndex());
        following.binding.loadMoreButton.performClick();
        waitFor(() -> following.users.size() == 22);
    }

    @Test
    public void tappingAUserOpensTheirBulkProfile() throws Exception {
        FollowersFragment fragment = openFollowers();
        fragment.binding.recyclerView.getChildAt(1).findViewById(com.daldelin.ucdownloader.R.id.row_search_name_textview).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BulkDownloaderProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u01", started.getStringExtra("username"));
        // The extras carry the row's name and its id as a string; for u01 in row 1 the server
        // gives id 2.
        assertEquals("2", started.getStringExtra("pkId"));
    }

    @Test
    public void aServerErrorLeavesTheListEmptyAndDismissesTheWait() throws Exception {
        // Stopping the server before the activity is built makes the first request fail. Waiting
        // for the dialog to close shows that the failure path dismisses it, and the list stays
        // visible with no rows.
        server.stop();
        activity = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        FollowersFragment fragment = (FollowersFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !fragment.progressDialog.isShowing());
        assertEquals(0, fragment.binding.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
    }
}
