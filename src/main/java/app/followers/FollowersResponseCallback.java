/*
 * Handles the paging responses for both the followers and following screens; mode 0 treats the
 * fragment as FollowersFragment and reads the edge_followed_by list, any other mode treats it as
 * FollowingFragment and reads edge_follow. Each response dismisses the fragment's progress dialog,
 * parses the JSON body with Gson, appends every edge's node to the fragment's users list, notifies
 * its adapter and stores the page's end cursor for the next request. Failures only dismiss the
 * dialog.
 */
package app.followers;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.daldelin.ucdownloader.models.instafollowers.InstagramFollowersModel;
import com.daldelin.ucdownloader.models.instafollowers.Node;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowersResponseCallback implements Callback<JsonObject> {
    /**
     * 0 selects the followers branch and any other value the following branch, so it must match
     * the fragment's type or the cast throws.
     */
    public final int mode;
    public final Fragment fragment;

    public FollowersResponseCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Edge index for the append loop of whichever branch runs.
        int i = 0;
        Fragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowersFragment followersFragment = (FollowersFragment) fragment;
                Dialog dialog = followersFragment.progressDialog;
                // Dismissed before parsing so the dialog closes even when the body cannot be
                // parsed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // A null body, unparsable JSON or a missing data or user level throws here;
                    // the exception is logged and nothing is appended.
                    String json = response.body().toString();
                    System.out.println("hvjksdhfhdkd " + json);
                    Gson gson = new Gson();
                    followersFragment.followersModel = gson.fromJson(json, InstagramFollowersModel.class);
                    followersFragment.edgeFollowedBy = followersFragment.followersModel.getData().getUser().getEdge_followed_by();
                    // Nodes are appended rather than replacing earlier pages, so the list grows by
                    // one page per successful response.
                    while (i < followersFragment.edgeFollowedBy.getEdges().size()) {
                        Node node = followersFragment.edgeFollowedBy.getEdges().get(i).getNode();
                        followersFragment.users.add(node);
                        System.out.println("hvjksdhfhdkd " + node.getIsVerified());
                        i++;
                    }
                    followersFragment.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Kept in a separate try so a missing page_info still resets the cursor; an
                    // empty cursor makes the next request start from the first page.
                    followersFragment.endCursor = followersFragment.edgeFollowedBy.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + followersFragment.endCursor);
                    return;
                } catch (Exception e) {
                    followersFragment.endCursor = "";
                    e.printStackTrace();
                    return;
                }
            default:
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowingFragment followingFragment = (FollowingFragment) fragment;
                Dialog dialog2 = followingFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                try {
                    String json = response.body().toString();
                    System.out.println("hvjksdhfhdkd " + json);
                    Gson gson = new Gson();
                    followingFragment.followersModel = gson.fromJson(json, InstagramFollowersModel.class);
                    // The following list is stored in FollowingFragment's field named
                    // edgeFollowedBy.
                    followingFragment.edgeFollowedBy = followingFragment.followersModel.getData().getUser().getEdge_follow();
                    while (i < followingFragment.edgeFollowedBy.getEdges().size()) {
                        Node node = followingFragment.edgeFollowedBy.getEdges().get(i).getNode();
                        followingFragment.users.add(node);
                        System.out.println("hvjksdhfhdkd " + node.getIsVerified());
                        i++;
                    }
                    followingFragment.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Same cursor handling as the followers branch: missing page info resets the
                    // cursor to empty.
                    followingFragment.endCursor = followingFragment.edgeFollowedBy.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + followingFragment.endCursor);
                    return;
                } catch (Exception e) {
                    followingFragment.endCursor = "";
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        Fragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                System.out.println("response1122334455:   Failed0");
                // On failure the nodes, cursor and adapter stay unchanged; only the dialog is
                // closed.
                Dialog dialog = ((FollowersFragment) fragment).progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                System.out.println("response1122334455:   Failed0");
                Dialog dialog2 = ((FollowingFragment) fragment).progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
