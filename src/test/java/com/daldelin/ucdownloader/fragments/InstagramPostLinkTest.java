/*
 * Runs post links on the old download screen while logged in, against a local server that serves a
 * post's JSON and media from a temp folder. The Before step builds the folder, starts the server,
 * points the static RetrofitClient.BASE_URL at it and saves a session; After stops the server and
 * restores the URL. download types a link, taps Download and polls the main looper until the
 * fragment's progress dialog closes and enough files are queued. The tests cover a single picture,
 * a carousel, a dead server, a retry after login, and an unknown post that prompts for login.
 */
package com.daldelin.ucdownloader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.savedDownloads;
import static com.daldelin.ucdownloader.TestUtil.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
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
import java.util.List;

import sites.StandInServer;

/**
 * An Instagram post link on the download screen, logged in: the post's JSON from the stand-in
 * server on a folder with alice's picture beach.jpg and her carousel trip/ (a.jpg, b.mp4).
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramPostLinkTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The download screen's fragment, found in main_container, owns the progress dialog the helper
     * waits on.
     */
    private final DownloadMainFragment fragment =
            (DownloadMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    /**
     * Read at construction, before the Before step changes it, so After can put the real value
     * back.
     */
    private final String instagram = RetrofitClient.BASE_URL;
    private StandInServer server;

    @Before
    public void loggedInWithServer() throws Exception {
        // The user folder name becomes the prefix of every saved file name.
        File alice = temp.newFolder("alice");
        Files.write(new File(alice, "beach.jpg").toPath(), new byte[] {1});
        // A subfolder stands for a carousel post, its two files being the items.
        File trip = temp.newFolder("alice", "trip");
        Files.write(new File(trip, "a.jpg").toPath(), new byte[] {2});
        Files.write(new File(trip, "b.mp4").toPath(), new byte[] {3});
        server = StandInServer.start(temp.getRoot());
        // baseUrl is used with its trailing slash, so expected URLs append media/... directly.
        RetrofitClient.BASE_URL = server.baseUrl();
        activity.getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit().putString(PreferenceHelper.KEY_INSTA_DATA,
                new Gson().toJson(new ModelInstagramPref("s1", "1", "sessionid=s1; ds_user_id=1", "c1", "true"))).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        RetrofitClient.BASE_URL = instagram;
    }

    /** Types the link, taps Download and waits for the progress dialog to close and that many files to be queued. */
    private void download(String link, int files) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.link_box)).setText(link);
        activity.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Up to 50 rounds of 100 ms; with files at 0 only the dialog matters, so error cases stop
        // once it closes.
        for (int i = 0; i < 50 && (fragment.getProgressDralogGenaratinglink().isShowing() || savedDownloads(activity).size() < files); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if about five seconds pass with the dialog still open.
        assertFalse(fragment.getProgressDralogGenaratinglink().isShowing());
    }

    @Test
    public void postLinkSavesItsPicture() throws Exception {
        download("https://www.instagram.com/p/beach/?igsh=x", 1);
        // beach.jpg is saved under the folder name, an underscore, beach, and .png in place of
        // .jpg.
        assertEquals(List.of(server.baseUrl() + "media/alice/beach.jpg -> alice_beach.png"), savedDownloads(activity));
    }

    @Test
    public void carouselLinkSavesEachOfItsFiles() throws Exception {
        download("https://www.instagram.com/p/trip/", 2);
        // Items are saved in folder order, a then b; the .mp4 keeps its extension while the .jpg
        // becomes .png.
        assertEquals(List.of(server.baseUrl() + "media/alice/trip/a.jpg -> alice_a.png",
                server.baseUrl() + "media/alice/trip/b.mp4 -> alice_b.mp4"), savedDownloads(activity));
    }

    @Test
    public void unreachableServerClosesTheDialogWithTheError() throws Exception {
        // Stopped before the request, so the connection fails and the somthing toast is expected.
        server.stop();
        download("https://www.instagram.com/p/beach/", 0);
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromTheLoginWithItsOkTheLinkIsTriedAgain() throws Exception {
        ((EditText) activity.findViewById(R.id.link_box)).setText("https://www.instagram.com/p/beach/");
        activity.findViewById(R.id.btn_login).performClick();
        // Returns OK from the login screen with a "result" extra, which makes the fragment retry
        // the link still in the box; no Download tap is made.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("result", "result"));
        // waitFor polls because the retry's reply comes from a network thread.
        waitFor(() -> savedDownloads(activity).size() == 1);
        assertEquals(List.of(server.baseUrl() + "media/alice/beach.jpg -> alice_beach.png"), savedDownloads(activity));
    }

    @Test
    public void unknownPostAsksToLogIn() throws Exception {
        // No file named nothing exists on the server, so there is no post for it and the screen
        // treats the link as private.
        download("https://www.instagram.com/p/nothing/", 0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.urlisprivate), shadowOf(prompt).getMessage());
        assertTrue(savedDownloads(activity).isEmpty());
        // Positive starts the login screen for a result, the same route the retry test returns
        // through.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstagramLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
