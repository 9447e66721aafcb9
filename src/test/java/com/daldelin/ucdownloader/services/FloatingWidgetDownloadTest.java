/*
 * Starts the floating-widget service and checks that it registers itself as
 * DownloadVideosMain.context and watches the clipboard. Plain text clips are ignored, while a
 * copied link opens an overlay dialog. The overlay's save-audio button closes the dialog and
 * queues a DownloadManager request, whose URI and file name pattern are then checked.
 */
package com.daldelin.ucdownloader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetDownloadTest {

    @Test
    public void aCopiedLinkIsSavedAsAudioFromTheOverlay() {
        FloatingWidgetDownload service = Robolectric.setupService(FloatingWidgetDownload.class);
        // The service publishes itself as the shared context that the download code works with.
        assertEquals(service, DownloadVideosMain.context);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "see you at 5"));
        // Clipboard listeners run through the main looper, so the looper is drained after each new
        // clip.
        shadowOf(Looper.getMainLooper()).idle();
        // Text that holds no link opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/song.m4a"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog overlay = ShadowDialog.getLatestDialog();
        overlay.findViewById(R.id.save_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(overlay.isShowing());
        DownloadManager manager = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        // Reads the request at index count - 1 of the shadow's recorded requests.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals("https://cdn.example/song.m4a", shadowOf(request).getUri().toString());
        String name = shadowOf(request).getDestination().getLastPathSegment();
        // Only the prefix and suffix are checked because the middle of the name varies: a name of
        // the form Copied_..._audio_mp4.mp3 passes.
        assertEquals(true, name.startsWith("Copied_") && name.endsWith("_audio_mp4.mp3"));
    }
}
