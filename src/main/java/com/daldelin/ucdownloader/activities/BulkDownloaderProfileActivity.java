/*
 * Shows one Instagram account's posts in a three-column grid and pages through them with the
 * account's feed endpoint. onCreate reads the extras, gives the adapter the shared posts list and
 * asks for the first page while nextMaxId is still empty. Each response appends its items to
 * posts, stores the next cursor and queues a list refresh on the UI thread. "Load more" hides
 * itself while a page is requested and is shown again only when the response reports more pages.
 * Every request needs a saved Instagram session; without one a toast asks the user to log in.
 */
package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.models.storymodels.ModelInstaItem;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.instagram.adapter.WelbeRioAdapter;
import loaders.ProfileLoadCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One Instagram account's posts to download in bulk; opened with the "username" and "pkId"
 * extras. Each post's download icon saves it; "Load more" asks for the next page.
 */
public class BulkDownloaderProfileActivity extends AppCompatActivity {
    public String username;
    public String pkId;
    /** The posts list's adapter, once the posts are shown. */
    public RecyclerView.Adapter<?> adapter;
    /**
     * The adapter reads this same list, so items appended by a response appear after the next
     * refresh. It is only appended to and never cleared, so pages pile up in the order they
     * arrive.
     */
    public final ArrayList<ModelInstaItem> posts = new ArrayList<>();
    /** The next page's max_id; empty when no page follows. */
    public String nextMaxId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_profile);
        username = getIntent().getStringExtra("username");
        pkId = getIntent().getStringExtra("pkId");
        ((TextView) findViewById(R.id.profileUsername)).setText(username);
        RecyclerView list = findViewById(R.id.postsList);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WelbeRioAdapter(this, posts);
        list.setAdapter(adapter);
        findViewById(R.id.loadMoreButton).setOnClickListener(new SwitchClickListener(this, 1));
        loadPosts();
    }

    /** "Load more": asks for the next page of posts. */
    public static void handleClick(BulkDownloaderProfileActivity activity, View view) {
        // Hiding the button first keeps repeated taps from asking for the same max_id twice while
        // a page loads. loadPosts shows it again only when another page exists.
        view.setVisibility(View.GONE);
        activity.loadPosts();
    }

    /** Asks Instagram's feed of this account for the page after nextMaxId, with the saved login. */
    public final void loadPosts() {
        ModelInstagramPref pref = new PreferenceHelper(this).getInstagramPref();
        // A saved preference without a session id counts as logged out, so nothing is sent.
        if (pref == null || pref.getPREFERENCE_SESSIONID() == null) {
            ToastUtils.showToast(this, getString(R.string.logininsta));
            return;
        }
        // Both values come from the saved login, giving a header such as "ds_user_id=123;
        // sessionid=abc".
        String cookie = "ds_user_id=" + pref.getPREFERENCE_USERID() + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
        // With nextMaxId empty the URL ends in "?max_id=", which asks for the first page; later
        // calls carry the cursor from the last response.
        String url = RetrofitClient.BASE_URL + "api/v1/feed/user/" + pkId + "/?max_id=" + nextMaxId;
        ProfileLoadCallback loadCallback = new ProfileLoadCallback(this);
        RetrofitClient.getClient().getInstagramSearchResults(url, cookie, ToastUtils.userAgents[0]).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // A missing body, as on an error status, or a body without "items" goes to
                // onFailure: a stack trace and a toast, with posts and nextMaxId left as they
                // were.
                if (body == null || !body.has("items")) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                for (JsonElement item : body.getAsJsonArray("items")) {
                    posts.add(new Gson().fromJson(item, ModelInstaItem.class));
                }
                // A missing "more_available" counts as false, so nextMaxId goes back to "" and the
                // button stays hidden.
                boolean more = body.has("more_available") && body.get("more_available").getAsBoolean();
                nextMaxId = more ? body.get("next_max_id").getAsString() : "";
                runOnUiThread(new androidx.activity.DeferredTask(BulkDownloaderProfileActivity.this, 10));
                if (more) {
                    findViewById(R.id.loadMoreButton).setVisibility(View.VISIBLE);
                    runOnUiThread(new androidx.activity.DeferredTask(loadCallback, 11));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                ToastUtils.showToast(BulkDownloaderProfileActivity.this, getString(R.string.somthing));
            }
        });
    }

    /** A page of posts arrived: the list shows the new items. */
    public static void refreshList(BulkDownloaderProfileActivity activity) {
        // The adapter is null only before onCreate has set it.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
