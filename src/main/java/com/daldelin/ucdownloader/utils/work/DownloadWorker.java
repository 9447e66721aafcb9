/*
 * Runs one download as a WorkManager job. YoutubeDL.execute blocks the worker thread while it
 * writes the temp file and reports progress to ShowNotificationLambda. The finished file is then
 * moved into the download folder, and the outcome is returned as a Result.
 */
package com.daldelin.ucdownloader.utils.work;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.utils.NotificationHelper;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads one yt-dlp format in the background (input keys url, name, formatId, acodec, vcodec,
 * taskId, ext) into a temp file, with a progress notification that has a Cancel action
 * (CancelReceiver), then moves it to the app's download folder as name.ext.
 */
public class DownloadWorker extends Worker {
    public NotificationManager notificationManager;

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        String name = input.getString("name");
        String taskId = input.getString("taskId");
        // Assigned before the try so the finally block can use it.
        notificationManager = new NotificationHelper(getApplicationContext()).getNotificationManager();
        File tmpFile = new CreateTempFileLambda(this).invoke();
        YoutubeDLRequest request = new YoutubeDLRequest(input.getString("url"))
                .addOption("-f", input.getString("formatId"))
                .addOption("--force-overwrites")
                .addOption("-o", tmpFile.getAbsolutePath());
        try {
            // taskId is the id that CancelReceiver passes to destroyProcessById for this run.
            YoutubeDL.getInstance().execute(request, taskId, new ShowNotificationLambda(this, taskId, name, tmpFile));
            String fileName = name + "." + input.getString("ext");
            // For name "clip" and ext "mp4", both the folder lookup and the target use "clip.mp4".
            File target = new File(FileUtils.getDuionFolder(getApplicationContext(), fileName), fileName);
            // REPLACE_EXISTING overwrites a file of the same name.
            Files.move(tmpFile.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partial temp file is removed.
            tmpFile.delete();
            return Result.failure();
        } finally {
            // Runs on success and failure alike, removing the notification whose id is
            // getId().hashCode().
            notificationManager.cancel(getId().hashCode());
        }
    }
}
