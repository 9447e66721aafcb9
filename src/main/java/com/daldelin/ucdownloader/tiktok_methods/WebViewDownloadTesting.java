package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityWebviewDownloadBinding;

import java.util.ArrayList;

/**
 * Test screen for the link scan: every 3.5 s the page's links are collected into videoUrls and
 * imageUrls until one is found.
 */
public class WebViewDownloadTesting extends AppCompatActivity {
    public final String tag = "WebViewDownloadTesting";
    public ActivityWebviewDownloadBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Video and image links found on the page so far. */
    public ArrayList videoUrls = new ArrayList<>();
    public ArrayList imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
