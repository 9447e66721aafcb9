/*
 * Searches Instagram accounts by a typed name with the saved session cookie and lists the accounts
 * found. The search button runs handleClick, which sends a topsearch request with the name
 * URL-encoded. On success the users list, which the adapter shares, is replaced by each result's
 * inner "user" object and the adapter is refreshed. Blank text does nothing, and a missing login
 * shows a toast. A second button opens the Snapchat screen with the typed text added to its
 * profile path.
 */
package com.daldelin.ucdownloader.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.bulkdownloader.UserUser;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.snapchatstorysaver.SnapChatBulkStoryDownloader;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.instagram.adapter.BulkProfileAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches Instagram accounts by name; a found account opens its posts (BulkDownloaderProfileActivity).
 */
public class InstagramBulkDownloaderSearch extends AppCompatActivity {
    /**
     * The adapter reads this list. Each successful search replaces it in full, so results from
     * different queries never mix.
     */
    public final ArrayList<UserUser> users = new ArrayList<>();
    public BulkProfileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_bulk_downloader_search);
        RecyclerView list = findViewById(R.id.searchResults);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BulkProfileAdapter(this, users);
        list.setAdapter(adapter);
        findViewById(R.id.searchButton).setOnClickListener(new SwitchClickListener(this, 4));
        // The typed name as a Snapchat user: its public profile and stories.
        findViewById(R.id.snapchatButton).setOnClickListener(view -> startActivity(new Intent(this, SnapChatBulkStoryDownloader.class)
                .putExtra("storyUrl", SnapChatBulkStoryDownloader.SNAPCHAT_BASE_URL + "add/" + ((EditText) findViewById(R.id.searchText)).getText().toString().trim())));
    }

    /** The search button: asks Instagram's search for the typed name and lists the accounts found. */
    public static void handleClick(InstagramBulkDownloaderSearch activity, View view) {
        String text = ((EditText) activity.findViewById(R.id.searchText)).getText().toString().trim();
        ModelInstagramPref pref = new PreferenceHelper(activity).getInstagramPref();
        // Blank text returns before the login check, so an empty tap shows no login toast.
        if (text.isEmpty()) {
            return;
        }
        if (pref == null || pref.getPREFERENCE_SESSIONID() == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.logininsta));
            return;
        }
        String cookie = "ds_user_id=" + pref.getPREFERENCE_USERID() + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
        // Encoding with UTF-8 turns "john doe" into "john+doe" and "&" into "%26", so the whole
        // name stays one query parameter.
        String url = RetrofitClient.BASE_URL + "web/search/topsearch/?query=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
        RetrofitClient.getClient().getInstagramSearchResults(url, cookie, ToastUtils.userAgents[0]).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A missing body or a body without "users" is handled as a failure, and the
                // previous results stay on screen.
                if (response.body() == null || !response.body().has("users")) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                // Clearing first drops the last query's accounts before the new ones are added.
                activity.users.clear();
                for (JsonElement entry : response.body().getAsJsonArray("users")) {
                    // Each entry wraps the account under "user", and only that inner object is
                    // mapped to UserUser.
                    activity.users.add(new Gson().fromJson(entry.getAsJsonObject().get("user"), UserUser.class));
                }
                activity.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                ToastUtils.showToast(activity, activity.getString(R.string.somthing));
            }
        });
    }
}
