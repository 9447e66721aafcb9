package app.instagram.adapter;

import android.app.Activity;

/**
 * What a row of the formats dialog needs to save its choice: the screen, the link, the file
 * name's prefix and title, and the download's task id.
 */
public final class DownloadArgs {
    public final Activity activity;
    public final String url;
    public final String prefix;
    public final String title;
    public final String taskId;

    /**
     * Every field is set once here, so saving a different choice needs new args.
     */
    public DownloadArgs(Activity activity, String url, String prefix, String title, String taskId) {
        this.activity = activity;
        this.url = url;
        this.prefix = prefix;
        this.title = title;
        this.taskId = taskId;
    }
}
