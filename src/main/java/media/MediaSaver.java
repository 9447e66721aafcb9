package media;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;

/**
 * The app's one download helper: hands a media URL to the system DownloadManager, saving it as
 * baseName + extension in the gallery folder of its kind (FileUtils.getDuionFolder). The receiver
 * registered for DOWNLOAD_COMPLETE tells the user when it is done.
 */
public final class MediaSaver {

    private MediaSaver() {
    }

    /**
     * Queues the download and tells the user it started. Safe to call from any thread; the toast is
     * posted to the main thread.
     *
     * @return the DownloadManager id of the queued download
     */
    public static long save(Context context, String url, String baseName, String extension) {
        // The name and extension are joined before replacing, so both are cleaned. "a/b:c" plus
        // ".mp4" becomes "a_b_c.mp4".
        String fileName = (baseName + extension).replaceAll("[\\\\/:*?\"<>|]", "_");
        File target = new File(FileUtils.getDuionFolder(context, fileName), fileName);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription(context.getString(R.string.app_name));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The download is saved as a file URI inside the folder FileUtils picks for this file
        // name.
        request.setDestinationUri(Uri.fromFile(target));
        String userAgent = ToastUtils.getUserAgent();
        // The header is only added when a user agent is known. Otherwise DownloadManager sends its
        // own.
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If enqueue throws, the method exits here and no "started" toast is posted.
        long id = manager.enqueue(request);
        // The posted lambda captures the application context when there is one, instead of the
        // caller's context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(
                () -> ToastUtils.show(appContext, appContext.getString(R.string.don_start)));
        return id;
    }
}
