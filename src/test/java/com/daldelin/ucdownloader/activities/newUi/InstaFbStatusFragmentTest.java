/*
 * Tests the stories fragment that MainActivity's btn_stories opens, against a StandInServer that
 * answers both RetrofitClient.BASE_URL and FACEBOOK_BASE_URL. openStories builds MainActivity,
 * stores a session if asked, taps the button and returns the fragment from main_container. Tests
 * wait until an adapter field becomes non-null as the sign that an answer has arrived. withText
 * then finds rows by the name they show. Saves are checked on the last DownloadManager request.
 */
package com.daldelin.ucdownloader.activities.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.waitFor;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import sites.StandInServer;

/**
 * The stories tab, opened with the download screen's Stories button, against the stand-in server
 * on a folder of two followed users (alice: two pictures; bob: a picture and a video) and one
 * highlight (trip).
 */
@RunWith(RobolectricTestRunner.class)
public class InstaFbStatusFragmentTest {
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    private StandInServer server;
    private MainActivity activity;
    private final String baseUrl = RetrofitClient.BASE_URL;
    private final String facebookBaseUrl = RetrofitClient.FACEBOOK_BASE_URL;

    @Before
    public void startServer() throws Exception {
        // Each file's content is its own relative path, so every file differs; highlights/trip
        // sets up the single highlight.
        for (String file : new String[]{"alice/beach.jpg", "alice/party.jpg", "bob/cat.jpg", "bob/clip.mp4", "highlights/trip/mountain.jpg"}) {
            File f = new File(media.getRoot(), file);
            // Parent folders are created first because the paths are nested, for example
            // highlights/trip.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), file.getBytes());
        }
        server = StandInServer.start(media.getRoot());
        RetrofitClient.BASE_URL = server.baseUrl();
        // Both base URLs point at the same server, so the Facebook tab reads the same user
        // folders.
        RetrofitClient.FACEBOOK_BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        RetrofitClient.BASE_URL = baseUrl;
        RetrofitClient.FACEBOOK_BASE_URL = facebookBaseUrl;
    }

    /**
     * Called after the activity is built but before the stories tap, so the fragment finds the
     * session when it opens.
     */
    private void login() {
        activity.getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit().putString(PreferenceHelper.KEY_INSTA_DATA,
                new Gson().toJson(new ModelInstagramPref("s1", "1", "sessionid=s1; ds_user_id=1", "c1", "true"))).commit();
    }

    /**
     * With loggedIn false no session is stored, which is what makes the login prompt appear.
     */
    private InstaFbStatusFragment openStories(boolean loggedIn) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (loggedIn) {
            login();
        }
        activity.findViewById(R.id.btn_stories).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (InstaFbStatusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Lets the main looper run until the condition holds (answers come from the network). */
    private static View withText(View view, String text) {
        // Searches depth-first for a shown TextView whose text matches exactly, returns the first
        // match, and returns null when there is none; isShown skips hidden copies of the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private DownloadManager.Request lastDownload() {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes the request at count - 1, the one queued last.
        return shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
    }

    @Test
    public void loggedInTheTrayIsListedAndAUsersStoryIsSaved() throws Exception {
        InstaFbStatusFragment fragment = openStories(true);
        waitFor(() -> fragment.storyUsersListAdapter != null);
        assertNotNull(withText(fragment.binding.storyUsersList, "alice"));
        assertNotNull(withText(fragment.binding.storyUsersList, "bob"));

        ((View) withText(fragment.binding.storyUsersList, "bob").getParent()).performClick();
        waitFor(() -> fragment.listAllStoriesOfUserAdapter != null);
        // bob has cat.jpg and clip.mp4, which gives two story rows.
        assertEquals(2, fragment.binding.storiesList.getChildCount());
        fragment.binding.storiesList.getChildAt(1).findViewById(R.id.downloadID).performClick();
        assertEquals(server.baseUrl() + "media/bob/clip.mp4", shadowOf(lastDownload()).getUri().toString());
        // For row 1 the saved file name ends with _2.mp4.
        assertTrue(shadowOf(lastDownload()).getDestination().getLastPathSegment().endsWith("_2.mp4"));
    }

    @Test
    public void aHighlightListsItsItems() throws Exception {
        InstaFbStatusFragment fragment = openStories(true);
        waitFor(() -> fragment.highlightsUsersListAdapter != null);
        fragment.binding.highlightsTab.performClick();
        // Row 0 is the only highlight, trip, and it lists its single item, mountain.jpg.
        fragment.binding.highlightsUsersList.getChildAt(0).performClick();
        waitFor(() -> fragment.listAllHighlightsOfUserAdapter != null);
        assertEquals(View.VISIBLE, fragment.binding.highlightsList.getVisibility());
        assertEquals(1, fragment.binding.highlightsList.getChildCount());
    }

    @Test
    public void searchFiltersTheTray() throws Exception {
        InstaFbStatusFragment fragment = openStories(true);
        waitFor(() -> fragment.storyUsersListAdapter != null);
        // "AL" still matches alice, so the match ignores case, and bob is filtered out.
        fragment.binding.searchView.setQuery("AL", false);
        waitFor(() -> fragment.binding.storyUsersList.getChildCount() == 1);
        assertNotNull(withText(fragment.binding.storyUsersList, "alice"));
    }

    @Test
    public void aTrayWithNoMediaLeavesTheRowEmpty() throws Exception {
        // zed has an empty folder and therefore a tray entry with no media. Filtering by "z"
        // leaves only its row, and that row gets no click listener.
        new File(media.getRoot(), "zed").mkdirs();
        InstaFbStatusFragment fragment = openStories(true);
        waitFor(() -> fragment.storyUsersListAdapter != null);
        fragment.binding.searchView.setQuery("z", false);
        waitFor(() -> fragment.binding.storyUsersList.getChildCount() == 1);
        assertNull(withText(fragment.binding.storyUsersList, "alice"));
        assertFalse(fragment.binding.storyUsersList.getChildAt(0).hasOnClickListeners());
    }

    @Test
    public void notLoggedInTheLoginPromptShows() {
        openStories(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.login_for_stories), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void aServerErrorOnAUsersStoriesShowsTheErrorMessage() throws Exception {
        InstaFbStatusFragment fragment = openStories(true);
        waitFor(() -> fragment.storyUsersListAdapter != null);
        // Calls the row handler directly with a tray whose id is 9, which matches no folder; the
        // failed request ends in the somthing toast.
        fragment.onclickUserStoryListeItem(0, new Gson().fromJson("{\"id\":\"9\"}",
                com.daldelin.ucdownloader.models.storymodels.ModelUsrTray.class));
        waitFor(() -> activity.getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void facebookBucketsAreListedAndAStoryIsSaved() throws Exception {
        InstaFbStatusFragment fragment = openStories(true);
        fragment.binding.facebookTab.performClick();
        waitFor(() -> fragment.fbuserlistadapter != null);
        ((View) withText(fragment.binding.recyclerView, "alice").getParent()).performClick();
        waitFor(() -> fragment.fbstory_adapter != null);
        // alice's bucket holds beach.jpg and party.jpg, and row 0 saves beach.jpg.
        assertEquals(2, fragment.binding.recyclerView.getChildCount());
        fragment.binding.recyclerView.getChildAt(0).findViewById(R.id.storyDownload).performClick();
        assertEquals(server.baseUrl() + "media/alice/beach.jpg", shadowOf(lastDownload()).getUri().toString());
    }
}
