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

import v3.LegacySpannableChecker;

/**
 * Case 0 does blocking network work (the update and getInfo), so it must run off the UI thread.
 * Case 1 only shows a toast and is posted back to the UI thread.
 */
public final class DownloadStartRunnable implements Runnable {
   public final int caseIndex;
   public final DLApiActivity activity;

    public DownloadStartRunnable(DLApiActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = caseIndex;
        DLApiActivity dLApiActivity = activity;
        switch (index) {
            case 0:
                dLApiActivity.videoUrl = "https://youtube.com/watch?v=OqzdUcc3k9Y";
                VideoInfo videoInfo = null;
                try {
                    // Updates the yt-dlp binary from the nightly channel before fetching video
                    // info.
                    YoutubeDL.getInstance().updateYoutubeDL(dLApiActivity, YoutubeDL.UpdateChannel._NIGHTLY);
                    videoInfo = YoutubeDL.getInstance().getInfo(dLApiActivity.videoUrl);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                PrintStream printStream = System.out;
                printStream.println(videoInfo.getFulltitle());
                printStream.println(videoInfo.getDuration());
                printStream.println(videoInfo.getId());
                // Takes the last entry of the formats list.
                VideoFormat videoFormat = videoInfo.getFormats().get(videoInfo.getFormats().size() - 1);
                // These keys become the worker's input data, and LinkedHashMap keeps them in
                // insertion order.
                Map map = new LinkedHashMap<>();
                map.put("url", dLApiActivity.videoUrl);
                map.put("name", videoInfo.getFulltitle());
                map.put("formatId", videoFormat.getFormatId());
                map.put("acodec", videoFormat.getAcodec());
                map.put("vcodec", videoFormat.getVcodec());
                map.put("taskId", videoInfo.getId());
                map.put("ext", videoFormat.getExt());
                androidx.work.CoYr4_2 workData = new androidx.work.CoYr4_2(map);
                LegacySpannableChecker.check(workData);
                // The video id is passed to aux here and again as the name when enqueuing the
                // request.
                androidx.work.CoMR_2 requestBuilder = new androidx.work.PrNlo_2(DownloadWorker.class).aux(videoInfo.getId());

                requestBuilder.Ahx.YhXde = workData;
                androidx.work.Com5w2_2 workRequest = requestBuilder.Ahx();

                androidx.work.impl.COH1_2.YhXde(dLApiActivity).Ahx(videoInfo.getId(), workRequest);
                // Toasts must be shown on the UI thread, hence runOnUiThread with case 1.
                dLApiActivity.runOnUiThread(new DownloadStartRunnable(dLApiActivity,1));
                return;
            default:
                int i2 = DLApiActivity.downloadState;
                ToastUtils.show(dLApiActivity, dLApiActivity.getResources().getString(R.string.don_start
                ));
                return;
        }
    }

}
