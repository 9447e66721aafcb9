/*
 * Takes storyUrl from the intent and loads its page with Jsoup on a background thread. Gson reads
 * the JSON in the page's __NEXT_DATA__ element into SnapchatStoryData, and each snap becomes a
 * WAStoryModel holding its media URL and a file name. The list and the document go to BoundTask
 * kind 4 on the UI thread. Any exception instead sends DeferredTask kind 20; both tasks get a
 * ProfileLoader for this activity.
 */
package com.daldelin.ucdownloader.snapchatstorysaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.activities.ProfileLoader;
import com.daldelin.ucdownloader.models.WAStoryModel;
import com.daldelin.ucdownloader.models.snapchat.SnapchatStoryData;
import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

import app.instagram.adapter.StoryAdapter;
import databinding.ActivitySnapchatBulkStoryBinding;
import emoji.support.BoundTask;

/**
 * The Snapchat profile screen: the profile and a grid of its public stories to download.
 */
public class SnapChatBulkStoryDownloader extends AppCompatActivity {
    /** Where Snapchat's public profile pages are (storyUrl is this + "add/" + the user name). */
    public static String SNAPCHAT_BASE_URL = "https://www.snapchat.com/";

    public ActivitySnapchatBulkStoryBinding binding;
    public SnapchatStoryData storyData;
    public String storyUrl;
    public final ArrayList<WAStoryModel> storyItems = new ArrayList<>();
    public StoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySnapchatBulkStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra becomes "". The fetch then throws, and the catch sends kind 20.
        storyUrl = getIntent().getStringExtra("storyUrl") == null ? "" : getIntent().getStringExtra("storyUrl");
        // The network fetch can't run on the main thread.
        new Thread(this::loadProfile).start();
    }

    /** Reads the profile page's data and hands it to BoundTask kind 4, which fills the screen. */
    private void loadProfile() {
        ProfileLoader loader = new ProfileLoader(this);
        try {
            // ignoreHttpErrors makes an error page parse like any other page. With no
            // __NEXT_DATA__ element, the empty list still goes to kind 4.
            Document doc = Jsoup.connect(storyUrl).ignoreHttpErrors(true).get();
            Element data = doc.getElementById("__NEXT_DATA__");
            List<WAStoryModel> items = new ArrayList<>();
            if (data != null) {
                storyData = new Gson().fromJson(data.data(), SnapchatStoryData.class);
                SnapchatStoryData.Story story = storyData.getProps().getPageProps().getStory();
                // The name is the text after the last '/'. For example, ".../add/user1" gives
                // "user1".
                String name = storyUrl.substring(storyUrl.lastIndexOf('/') + 1);
                // The null check in the loop condition makes a profile with no story give an empty
                // list.
                for (int i = 0; story != null && i < story.snapList.size(); i++) {
                    SnapchatStoryData.Snap snap = story.snapList.get(i);
                    // snapMediaType 1 gets .mp4 and any other type gets .jpg. For example, a third
                    // snap that is a video becomes "user1_story_3.mp4".
                    items.add(new WAStoryModel(snap.snapUrls.mediaUrl, name + "_story_" + (i + 1) + (snap.snapMediaType == 1 ? ".mp4" : ".jpg")));
                }
            }
            runOnUiThread(new BoundTask(loader, 4, doc, items));
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new androidx.activity.DeferredTask(loader, 20));
        }
    }
}
