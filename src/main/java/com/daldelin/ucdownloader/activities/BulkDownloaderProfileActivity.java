package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;

/**
 * One Instagram account's posts to download in bulk; opened with the "username" and "pkId"
 * extras.
 */
public class BulkDownloaderProfileActivity extends AppCompatActivity {
    public String username;
    public String pkId;
    /** The posts list's adapter, once the posts are shown. */
    public RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_profile);
        username = getIntent().getStringExtra("username");
        pkId = getIntent().getStringExtra("pkId");
        ((TextView) findViewById(R.id.profileUsername)).setText(username);
    }

    /** A page of posts arrived: the list shows the new items. */
    public static void refreshList(BulkDownloaderProfileActivity activity) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
