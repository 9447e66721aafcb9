package com.daldelin.ucdownloader.snapchatstorysaver;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Snapchat profile screen: the profile and a grid of its public stories to download.
 */
public class SnapChatBulkStoryDownloader extends AppCompatActivity {
}
