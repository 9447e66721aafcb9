/*
 * Handles taps on download buttons and picks one of three paths by kind; the three Object fields
 * are cast to different types for each path. Kind 0 builds WorkManager input data from
 * DownloadArgs, a name suffix and a VideoFormat, and enqueues a one-time DownloadWorker job under
 * the task id. Kind 1 hands the item and option to DownloadMainFragment. Any other kind, set by
 * the three-string constructor, closes the floating overlay, saves the URL through MediaSaver and
 * dismisses the dialog.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.utils.work.DownloadWorker;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.yausername.youtubedl_android.mapper.VideoFormat;

import download.DownloadItem;
import download.DownloadOption;
import media.MediaSaver;
import strings.FileNameBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DownloadActionClickListener implements View.OnClickListener {
    /**
     * Chooses the path in onClick: 0 queues a worker, 1 forwards to the fragment, and any other
     * value saves the media directly.
     */
    public final int kind;
    /**
     * A VideoFormat for kind 0, a DownloadOption for kind 1 and the title string for kind 2.
     */
    public final Object format;

    /**
     * DownloadArgs for kind 0, the DownloadMainFragment for kind 1 and the URL string for kind 2.
     */
    public final Object target;
    /**
     * The name suffix for kind 0, the DownloadItem for kind 1 and the MIME type for kind 2.
     */
    public final Object text;

    public DownloadActionClickListener(Object target, int kind, Object text, Object format) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.format = format;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object format = this.format;
        Object target = this.target;
        Object text = this.text;
        switch (kind) {
            case 0:
                // Queue a background download of the chosen format
                DownloadArgs args = (DownloadArgs) target;
                String suffix = (String) text;
                VideoFormat videoFormat = (VideoFormat) format;
                Map map = new LinkedHashMap<>();
                map.put("url", args.url);
                map.put("name", args.title + suffix);
                map.put("formatId", videoFormat.getFormatId());
                map.put("acodec", videoFormat.getAcodec());
                map.put("vcodec", videoFormat.getVcodec());
                String taskId = args.taskId;
                // Only the input entry carries the suffix, while the unique work name is the bare
                // task id. For task id "abc" and suffix "720p" the worker gets "abc_720p", but the
                // work is registered as "abc".
                map.put("taskId", taskId + "_" + suffix);
                map.put("ext", videoFormat.getExt());
                androidx.work.Data inputData = new androidx.work.Data(map);
                androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(DownloadWorker.class).addTag(taskId);
                requestBuilder.setInputData(inputData);
                androidx.work.OneTimeWorkRequest workRequest = requestBuilder.build();
                Activity activity = args.activity;
                // With KEEP, a new request is dropped while earlier work named with the same task
                // id is still pending or running, so a second format from the same args is not
                // queued until the first one finishes.
                androidx.work.WorkManager.getInstance(activity).enqueueUniqueWork(taskId, androidx.work.ExistingWorkPolicy.KEEP, workRequest);
                // Enqueueing returns without waiting for the download, so this UI-thread task runs
                // right away.
                activity.runOnUiThread(new androidx.activity.DeferredTask(args, 15));
                return;
            case 1:
                DownloadMainFragment.onDownloadOptionClicked((DownloadMainFragment) target, (DownloadItem) text, (DownloadOption) format, view);
                return;
            default:
                String mimeType = (String) text;
                String url = (String) target;
                String title = (String) format;
                // The overlay is removed only when a window manager has been set, and a failed
                // removal is only logged, so the save still goes ahead.
                if (DownloadVideosMain.windowManager != null) {
                    try {
                        DownloadVideosMain.windowManager.removeView(DownloadVideosMain.floatingView);
                    } catch (Exception e) {
                        Log.i("LOGClipboard111111", "error is " + e.getMessage());
                    }
                }
                // Only the exact type "audio/mp4" is saved as .mp3, and every other MIME type gets
                // .mp4. In both cases the name is built by FileNameBuilder.join from the title,
                // "_" and the MIME type.
                if (mimeType.equals("audio/mp4")) {
                    MediaSaver.save(DownloadVideosMain.context, url, FileNameBuilder.join(title, "_", mimeType), ".mp3");
                } else {
                    MediaSaver.save(DownloadVideosMain.context, url, FileNameBuilder.join(title, "_", mimeType), ".mp4");
                }
                DownloadVideosMain.dialog.dismiss();
                return;
        }
    }

    /**
     * Builds a kind-2 listener. The MIME type goes into text, the URL into target and the title
     * into format, which matches the casts in the default branch of onClick.
     */
    public DownloadActionClickListener(String mimeType, String url, String title) {
        this.kind = 2;

        this.text = mimeType;
        this.target = url;
        this.format = title;
    }
}
