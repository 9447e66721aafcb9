/*
 * Robolectric tests that feed downloader-API JSON to TaskDispatcher.handleResponse and then run
 * the main looper. They check what DownloadManager queued and the latest toast. The last test
 * saves through MediaSaver, marks the request done and sends the completion broadcast itself.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.daldelin.ucdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import media.MediaSaver;

/**
 * The downloader API's answers, handed to TaskDispatcher.handleResponse as the request helper does
 * (dispatchers nested twice; the innermost tells the asking screen), and the broadcast of
 * a finished download.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderApiResponseTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

    private TaskDispatcher request() {
        // Each call builds a fresh chain of three dispatchers, all kind 0, with the activity
        // innermost.
        return new TaskDispatcher(new TaskDispatcher(new TaskDispatcher(activity, 0), 0), 0);
    }

    private void answer(String json) {
        request().handleResponse(json);
        // handleResponse's effects are posted to the main looper, so idling runs them before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answerIsParsedAndItsVideoSaved() {
        // The answer holds an image media and a video media; only the video is expected to be
        // queued, giving a count of 1.
        answer("{\"error\":false,\"source\":\"tiktok\",\"author\":\"amy\",\"medias\":["
                + "{\"url\":\"https://cdn.example/thumb.jpg\",\"type\":\"image\",\"extension\":\"jpg\"},"
                + "{\"url\":\"https://cdn.example/clip.mp4\",\"type\":\"video\",\"extension\":\"mp4\"}]}");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Takes request 0 when it exists, else request 1, so the check does not depend on where
        // the shadow's ids start.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0) != null
                ? shadowOf(downloads).getRequest(0) : shadowOf(downloads).getRequest(1);
        assertEquals("https://cdn.example/clip.mp4", shadowOf(request).getUri().toString());
        // The file name is the source, the author and a run of digits, then the media's extension:
        // for example tiktok_amy_123.mp4.
        assertTrue(shadowOf(request).getDestination().getLastPathSegment().matches("tiktok_amy_\\d+\\.mp4"));
    }

    @Test
    public void failingAnswersShowTheError() {
        answer("{\"error\":true,\"message\":\"Unsupported link\"}");
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion can only pass on the toast from the timeout.
        ShadowToast.reset();
        // The request's 30-second timeout (DeferredTask 21) answers for the API.
        new androidx.activity.DeferredTask(request(), 21).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        // Neither the error answer nor the timeout queues a download.
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void finishedDownloadIsAnnounced() {
        long id = MediaSaver.save(activity, "https://cdn.example/clip.mp4", "clip", ".mp4");
        // The request is set to successful before the broadcast, as it would be once
        // DownloadManager finished it.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text fills the string with name and extension joined: "clip" and ".mp4"
        // give "clip.mp4".
        assertEquals(activity.getString(R.string.download_complete, "clip.mp4"), ShadowToast.getTextOfLatestToast());
    }
}
