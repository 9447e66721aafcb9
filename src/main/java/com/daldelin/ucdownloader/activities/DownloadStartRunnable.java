/*
 * Runs either the background step of a download or its UI confirmation, chosen by caseIndex. Case
 * 0 updates the YoutubeDL binary on the nightly channel, fetches info for a fixed video URL, picks
 * the last listed format and packs its details into WorkManager input data. It then enqueues a
 * DownloadWorker as unique work named by the video id. Afterwards it posts a second instance with
 * index 1 to the UI thread, whose default branch shows a toast. Case 0 blocks on the update and
 * the info fetch, which is why the toast step is posted back through runOnUiThread.
 */
package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.utils.work.DownloadWorker;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoFormat;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class DownloadStartRunnable implements Runnable {
   public final int caseIndex;
   public final DLApiActivity activity;

    public DownloadStartRunnable(DLApiActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                // The activity's videoUrl is overwritten on every run, replacing any URL set
                // earlier.
                activity.videoUrl = "https://youtube.com/watch?v=OqzdUcc3k9Y";
                VideoInfo videoInfo = null;
                try {
                    YoutubeDL.getInstance().updateYoutubeDL(activity, YoutubeDL.UpdateChannel._NIGHTLY);
                    videoInfo = YoutubeDL.getInstance().getInfo(activity.videoUrl);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
                PrintStream printStream = System.out;
                printStream.println(videoInfo.getFulltitle());
                printStream.println(videoInfo.getDuration());
                printStream.println(videoInfo.getId());
                // Takes the last entry of the format list. An empty list gives index -1, and get
                // throws.
                VideoFormat videoFormat = videoInfo.getFormats().get(videoInfo.getFormats().size() - 1);
                // These keys and values become the worker's input Data.
                Map map = new LinkedHashMap<>();
                map.put("url", activity.videoUrl);
                map.put("name", videoInfo.getFulltitle());
                map.put("formatId", videoFormat.getFormatId());
                map.put("acodec", videoFormat.getAcodec());
                map.put("vcodec", videoFormat.getVcodec());
                map.put("taskId", videoInfo.getId());
                map.put("ext", videoFormat.getExt());
                androidx.work.Data workData = new androidx.work.Data(map);
                // The video id is the request's tag here and again its name when enqueuing it.
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DownloadWorker.class).addTag(videoInfo.getId());

                requestBuilder.setInputData(workData);
                OneTimeWorkRequest workRequest = requestBuilder.build();

                // With KEEP, if unfinished work with the same video id already exists, that work
                // stays and this request is dropped. The toast below is shown either way.
                WorkManager.getInstance(activity).enqueueUniqueWork(videoInfo.getId(), ExistingWorkPolicy.KEEP, workRequest);
                activity.runOnUiThread(new DownloadStartRunnable(activity,1));
                return;
            // Any index other than 0 only shows the start toast, and it must run on the UI thread.
            default:
                ToastUtils.show(activity, activity.getResources().getString(R.string.don_start
                ));
                return;
        }
    }

}
