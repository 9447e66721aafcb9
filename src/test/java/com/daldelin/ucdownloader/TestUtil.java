package com.daldelin.ucdownloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waits and looks shared by the tests. */
public final class TestUtil {
    private TestUtil() {
    }

    /** Runs the main looper (and real time, for network threads) until the condition holds, up to 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of a 50 ms sleep and 50 ms of looper time give the 5 s limit. The real sleep
        // lets network threads run while the looper's clock moves.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** What the download manager was handed: "url -> file name", in request order. */
    public static List<String> savedDownloads(Context context) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        List<String> saved = new ArrayList<>();
        // Ids are tried from 0 up to and including the count, so the loop covers ids starting at
        // either 0 or 1. Ids with no request are skipped.
        for (int id = 0; id <= shadowOf(manager).getRequestCount(); id++) {
            DownloadManager.Request request = shadowOf(manager).getRequest(id);
            if (request != null) {
                saved.add(shadowOf(request).getUri() + " -> " + shadowOf(request).getDestination().getLastPathSegment());
            }
        }
        return saved;
    }
}
