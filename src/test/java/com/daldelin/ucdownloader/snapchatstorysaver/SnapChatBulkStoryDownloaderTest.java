/*
 * Runs the Snapchat story downloader end to end against a local StandInServer that serves a
 * temporary folder. startServer creates a folder carol holding two one-byte JPEGs and points
 * SNAPCHAT_BASE_URL at the server. stopServer puts the saved URL back. open goes through the bulk
 * search screen, so the downloader receives the username through the intent that screen really
 * starts. Stories are fetched off the main thread, so tests poll with waitFor.
 */
package com.daldelin.ucdownloader.snapchatstorysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.waitFor;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.InstagramBulkDownloaderSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import sites.StandInServer;

/** A Snapchat user's public stories from the bulk search, against the stand-in server (carol: two pictures). */
@RunWith(RobolectricTestRunner.class)
public class SnapChatBulkStoryDownloaderTest {
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    private StandInServer server;
    /**
     * This is captured when the test object is built, before startServer overwrites the static
     * field; stopServer needs it so that later tests do not point at a stopped server.
     */
    private final String baseUrl = SnapChatBulkStoryDownloader.SNAPCHAT_BASE_URL;

    @Before
    public void startServer() throws Exception {
        File carol = new File(media.getRoot(), "carol");
        carol.mkdirs();
        // The file contents are irrelevant; the two file names give two stories, a then b.
        Files.write(new File(carol, "a.jpg").toPath(), new byte[]{1});
        Files.write(new File(carol, "b.jpg").toPath(), new byte[]{1});
        server = StandInServer.start(media.getRoot());
        SnapChatBulkStoryDownloader.SNAPCHAT_BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        SnapChatBulkStoryDownloader.SNAPCHAT_BASE_URL = baseUrl;
    }

    private static SnapChatBulkStoryDownloader open(String name) {
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        ((EditText) search.findViewById(R.id.searchText)).setText(name);
        search.findViewById(R.id.snapchatButton).performClick();
        // Building the downloader from the started intent means the name typed into searchText
        // travels through the real extras.
        return Robolectric.buildActivity(SnapChatBulkStoryDownloader.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aUsersStoriesListAndOneSaves() throws Exception {
        SnapChatBulkStoryDownloader screen = open("carol");
        // Waits until both stories have arrived from the server.
        waitFor(() -> screen.storyItems.size() == 2);
        assertEquals("carol", ((TextView) screen.findViewById(R.id.usernameText)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.storiesList);
        assertEquals(2, list.getChildCount());
        // Tapping the second row saves b.jpg, and the toast names it story_2, counting from 1.
        list.getChildAt(1).performClick();
        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only one request is queued, so it is read at index 0.
        assertEquals(server.baseUrl() + "media/carol/b.jpg", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("carol_story_2.jpg"));
    }

    @Test
    public void aProfileWithoutPublicDataShowsTheMessage() throws Exception {
        // The server has no folder named nobody, and the screen answers this with its
        // no-public-data toast.
        open("nobody");
        waitFor(() -> "Profile Has No Public Data Found, Try Another Profile".equals(ShadowToast.getTextOfLatestToast()));
    }
}
