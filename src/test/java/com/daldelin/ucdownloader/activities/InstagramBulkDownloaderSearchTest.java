/*
 * Drives the bulk search screen and the bulk profile screen under Robolectric against a
 * StandInServer that serves files from a temporary folder. Before each test, startServer builds
 * the folder tree, starts the server, points the static RetrofitClient.BASE_URL at it and stores a
 * logged-in session; stopServer undoes the URL change. The first test goes from a search through
 * the found user's profile, paging and a save. The other tests open a profile directly and check a
 * carousel save and the error shown for an account the server does not know.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.waitFor;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import sites.StandInServer;

/**
 * The bulk search and a found account's posts against the stand-in server on a folder of two
 * users (alice: one picture and a carousel of a picture and a video; bob: 13 pictures and a video).
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramBulkDownloaderSearchTest {
    /**
     * JUnit gives each test a fresh root under this rule and deletes it afterwards, so every test
     * starts from the tree startServer writes.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    private StandInServer server;
    /**
     * Read when the test instance is built, before startServer replaces the static field, so
     * stopServer can put the real URL back for later tests.
     */
    private final String baseUrl = RetrofitClient.BASE_URL;

    @Before
    public void startServer() throws Exception {
        // alice gets one loose picture and a subfolder trip with two files;
        // aCarouselPostSavesEachOfItsFiles expects two rows, with trip's files behind the second
        // row.
        File alice = new File(media.getRoot(), "alice");
        alice.mkdirs();
        // A single byte is enough because no assertion looks at file contents, only at names and
        // URLs.
        Files.write(new File(alice, "beach.jpg").toPath(), new byte[]{1});
        File trip = new File(alice, "trip");
        trip.mkdirs();
        Files.write(new File(trip, "a.jpg").toPath(), new byte[]{1});
        Files.write(new File(trip, "b.mp4").toPath(), new byte[]{1});
        File bob = new File(media.getRoot(), "bob");
        bob.mkdirs();
        // Writes p00.jpg to p12.jpg, which is 13 pictures; "%02d" pads the index to two digits.
        for (int i = 0; i < 13; i++) {
            Files.write(new File(bob, String.format("p%02d.jpg", i)).toPath(), new byte[]{1});
        }
        // The video makes bob's total 14 posts, and the first test expects it behind the list's
        // first row.
        Files.write(new File(bob, "clip.mp4").toPath(), new byte[]{1});
        // The server must be running and BASE_URL swapped before any activity is built, so that
        // its first requests reach this tree.
        server = StandInServer.start(media.getRoot());
        RetrofitClient.BASE_URL = server.baseUrl();
        // commit() writes synchronously, so the session is already stored when the activity first
        // reads preferences under KEY_INSTA_DATA.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit().putString(PreferenceHelper.KEY_INSTA_DATA,
                new Gson().toJson(new ModelInstagramPref("s1", "1", "sessionid=s1; ds_user_id=1", "c1", "true"))).commit();
    }

    @After
    public void stopServer() {
        // Stopping the server first and then restoring the static URL keeps one test's server from
        // leaking into the next.
        server.stop();
        RetrofitClient.BASE_URL = baseUrl;
    }

    /**
     * setup() takes the activity through create, start and resume, and the posts arrive
     * asynchronously, so waitFor blocks until the first page has filled the list.
     */
    private static BulkDownloaderProfileActivity openProfile(Intent intent) throws Exception {
        BulkDownloaderProfileActivity profile = Robolectric.buildActivity(BulkDownloaderProfileActivity.class, intent).setup().get();
        waitFor(() -> !profile.posts.isEmpty());
        return profile;
    }

    @Test
    public void searchThenProfileThenPostsThenOneSaved() throws Exception {
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        ((EditText) search.findViewById(R.id.searchText)).setText("bo");
        search.findViewById(R.id.searchButton).performClick();
        // Of the two users only "bob" contains "bo", so the search settles at exactly one result.
        waitFor(() -> search.users.size() == 1);
        View row = ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.searchResults)).getChildAt(0);
        assertEquals("bob", ((TextView) row.findViewById(R.id.row_search_detail_textview)).getText().toString());
        row.findViewById(R.id.row_search_lay).performClick();

        // The row tap only records the intent it starts; passing that intent on opens the profile
        // with the extras the search screen chose.
        BulkDownloaderProfileActivity profile = openProfile(shadowOf(search).getNextStartedActivity());
        // Only the first page is shown, 12 of bob's 14 posts, together with the toast that invites
        // loading more.
        assertEquals(12, ((androidx.recyclerview.widget.RecyclerView) profile.findViewById(R.id.postsList)).getChildCount());
        assertEquals(profile.getString(R.string.taptoloadmore), ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.loadMoreButton).performClick();
        // The second page adds the remaining two, giving 12 + 2 = 14.
        waitFor(() -> profile.posts.size() == 14);
        ((androidx.recyclerview.widget.RecyclerView) profile.findViewById(R.id.postsList)).getChildAt(0).findViewById(R.id.downloadID).performClick();
        DownloadManager manager = (DownloadManager) profile.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.baseUrl() + "media/bob/clip.mp4", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void aCarouselPostSavesEachOfItsFiles() throws Exception {
        // Builds the profile intent by hand, with the username and pkId extras the search row
        // would pass, and skips the search step.
        BulkDownloaderProfileActivity profile = openProfile(new Intent().putExtra("username", "alice").putExtra("pkId", "1"));
        androidx.recyclerview.widget.RecyclerView list = profile.findViewById(R.id.postsList);
        // The two rows are beach.jpg and the trip carousel.
        assertEquals(2, list.getChildCount());
        // One tap on the carousel row queues a request for each of its files, a.jpg first and
        // b.mp4 second.
        list.getChildAt(1).findViewById(R.id.downloadID).performClick();
        DownloadManager manager = (DownloadManager) profile.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.baseUrl() + "media/alice/trip/a.jpg", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals(server.baseUrl() + "media/alice/trip/b.mp4", shadowOf(shadowOf(manager).getRequest(1)).getUri().toString());
    }

    @Test
    public void anUnknownAccountShowsTheErrorMessage() throws Exception {
        // The profile is built directly rather than through openProfile, because ghost has no
        // folder and its post list never fills; the test waits for the somthing toast instead.
        Robolectric.buildActivity(BulkDownloaderProfileActivity.class, new Intent().putExtra("username", "ghost").putExtra("pkId", "9")).setup();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast()));
    }
}
