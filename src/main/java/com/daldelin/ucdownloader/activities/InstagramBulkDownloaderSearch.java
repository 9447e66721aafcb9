package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

/**
 * The Instagram bulk downloader's profile search.
 */
public class InstagramBulkDownloaderSearch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_bulk_downloader_search);
    }
}
