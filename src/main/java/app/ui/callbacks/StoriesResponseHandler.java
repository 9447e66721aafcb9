/*
 * Handles the stories fragment's network replies, with kind 0 taking one response shape and any
 * other kind a second. Kind 0 parses the body with MediaItem.parseBulk, stores the list on the
 * fragment, builds a FbStoryAdapter in a three-column grid and hides the loading view. Other kinds
 * read data.me, parse its story bucket edges into MediaItemInfo, drop the signed-in user's own
 * entries, pass the result to showFBSTORYData and post FragmentTaskRunnable 6. The fragment's
 * myselectedActivity and binding must be non-null at each point they are used, because
 * Intrinsics.checkNotNull throws otherwise.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.libs.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.downloads.list.FbStoryAdapter;
import app.net.JsonCallback;
import app.net.ResponseMarker;
import kotlin.jvm.internal.Intrinsics;
import stories.MediaItem;
import stories.MediaItemBulk;
import stories.MediaItemInfo;
import bindings.FragmentBinding;

public final class StoriesResponseHandler implements ResponseMarker, JsonCallback {
    /**
     * 0 selects the parseBulk path; every other value selects the data.me path in both callbacks.
     */
    public final int kind;

    public final InstaFbStatusFragment fragment;
    public StoriesResponseHandler(InstaFbStatusFragment instaFbStatusFragment, int kind) {
        this.kind = kind;
        this.fragment = instaFbStatusFragment;
    }

    @Override
    public void onError(ANError anError) {
        switch (this.kind) {
            case 0:
                FragmentActivity activity = this.fragment.myselectedActivity;
                // Throws if the fragment no longer holds an activity, before any toast is shown.
                Intrinsics.checkNotNull(activity);
                ToastUtils.showToast(activity, "Failed to load stories");
                Log.e("tag1", "data faild" + anError);
                FragmentBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.loadingView.setVisibility(View.GONE);
                break;
            default:
                Log.e("tag1", "data faild" + anError);
                Activity activity2 = this.fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity2);
                // Other kinds do no view work here; it runs as FragmentTaskRunnable 7, posted on
                // the activity's UI thread.
                activity2.runOnUiThread(new FragmentTaskRunnable(fragment, 7));
                break;
        }
    }
    @Override
    public void onResponse(JSONObject response) {
        ArrayList<MediaItemInfo> mediaItemInfoArrayList;

        switch (kind){
            case 0:
                try {
                    Log.e("tag55", response.toString());
                    // The whole response string is parsed. The list is stored on the fragment and
                    // read back through its getter, so the adapter gets whatever list the fragment
                    // holds.
                    ArrayList<MediaItem> stories = MediaItem.parseBulk(response.toString());
                    this.fragment.setFbstorieslist(stories);

                    FragmentActivity activity = this.fragment.myselectedActivity;
                    Intrinsics.checkNotNull(activity);
                    List<MediaItem> fbstorieslist = this.fragment.getFbstorieslist();
                    // A new adapter is built for every response, filled by assigning its items and
                    // activity fields, and kept on the fragment.
                    FbStoryAdapter downloadsController = new FbStoryAdapter();
                    downloadsController.items = fbstorieslist;
                    downloadsController.activity = activity;

                    this.fragment.fbstory_adapter = downloadsController;
                    FragmentBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Three columns per row.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    FragmentBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.recyclerView.setAdapter(this.fragment.fbstory_adapter);
                    FragmentBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.loadingView.setVisibility(View.GONE);

                } catch (Exception e) {
                    // Any failure shows the same toast and hides the loading view, as kind 0 does
                    // in onError.
                    e.printStackTrace();
                    FragmentActivity activity2 = this.fragment.myselectedActivity;
                    Intrinsics.checkNotNull(activity2);
                    ToastUtils.showToast(activity2, "Failed to load stories");
                    FragmentBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.loadingView.setVisibility(View.GONE);

                }
                break;

            default:
                Log.e("tag55", response.toString());
                // Stays null unless parsing and filtering finish, so any failure skips
                // showFBSTORYData.
                MediaItemBulk mediaItemBulk = null;
                try {
                    JSONObject root = new JSONObject(response.toString());
                    String userId;
                    root.getJSONObject("data").getJSONObject("me").getString("name");
                    // The signed-in account's id, compared below with each entry's userId.
                    userId = root.getJSONObject("data").getJSONObject("me").getString("id");
                    root.getJSONObject("data").getJSONObject("me").getJSONObject("profile_picture").getString("uri");
                    JSONArray edges = root.getJSONObject("data").getJSONObject("me").getJSONObject("unified_stories_buckets").getJSONArray("edges");
                    mediaItemInfoArrayList = MediaItemInfo.parseList(edges);

                    // drop the signed-in user's own stories
                    for (int j = 0; j < mediaItemInfoArrayList.size(); j++) {
                        if (userId.equals(mediaItemInfoArrayList.get(j).userId)) {
                            Log.e("tag2", "user story found and removed");
                            mediaItemInfoArrayList.remove(j);
                            // After a removal the next element shifts into index j, so j is
                            // stepped back to recheck it. For example, [own, own, other] becomes
                            // [other].
                            j = j - 1;
                        }
                    }

                    // Wraps the list only after filtering, so showFBSTORYData never sees the
                    // user's own entries.
                    mediaItemBulk = new MediaItemBulk();
                    mediaItemBulk.items = mediaItemInfoArrayList;

                } catch (Exception e) {
                    Log.e("tag1", "error while parsing FBUserData " + e.getMessage());
                    e.printStackTrace();
                }
                if (mediaItemBulk != null) {
                    Log.e("tag1", "data succeed");
                    fragment.showFBSTORYData(mediaItemBulk);
                }

                // Runs whether or not parsing succeeded, posting FragmentTaskRunnable 6 on the UI
                // thread.
                Activity activity2 = this.fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity2);
                activity2.runOnUiThread(new FragmentTaskRunnable(fragment, 6));
                break;
        }
    }
}
