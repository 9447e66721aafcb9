package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

/**
 * The yt-dlp download screen: in the background it updates yt-dlp, reads the link's formats and
 * queues DownloadWorker for one of them (DownloadStartRunnable 0).
 */
public class DLApiActivity extends AppCompatActivity {
    public String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.download);
        // Runs off the main thread because updating yt-dlp and reading formats take network time.
        // No layout is set here.
        new Thread(new DownloadStartRunnable(this, 0)).start();
    }
}
