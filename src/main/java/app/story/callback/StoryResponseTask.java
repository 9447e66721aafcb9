/*
 * Passes a completed network request's payload to at most one consumer, then finishes the request.
 * The request's JSON callback takes priority, then its string callback, then its response marker,
 * which is treated as a StoriesResponseHandler whose kind code picks the payload type and the
 * fragment lists to fill. Each stories branch casts the payload and builds an adapter from it. It
 * stores that adapter on the fragment, attaches it to a RecyclerView with a layout manager and
 * refreshes it, hiding the progress view on both success and failure. finish() runs last on every
 * path that returns normally.
 */
package app.story.callback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.models.storymodels.InstaHIghlightModelClass;
import com.daldelin.ucdownloader.models.storymodels.WelbeRioModelClass;
import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ModelInstaItem;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ReelsHighlightsMedia;
import com.daldelin.ucdownloader.models.storymodels.ReelsMedia;
import com.daldelin.ucdownloader.utils.ToastUtils;

import recycler.ActionTarget;

import java.util.ArrayList;

import org.json.JSONObject;

import com.libs.androidnetworking.common.ANResponse;

import app.ui.callbacks.StoriesResponseHandler;

import bindings.FragmentBinding;

import app.instagram.adapter.HighlightsAdapter;
import app.instagram.adapter.WelbeRioAdapter;
import app.instagram.adapter.UserTrayAdapter;

import app.net.JsonCallback;
import app.net.ResponseMarker;
import app.net.StringCallback;
import com.libs.androidnetworking.common.ANRequest;

/**
 * Hands a finished response to whichever callback the request carries
 * (JSON, string or a stories handler) and then finishes the request.
 */
public final class StoryResponseTask implements Runnable {

    /**
     * The request whose callback fields are read in run and whose finish is called at the end.
     */
    public final ANRequest request;
    /**
     * The completed result; only its payload is read, and it is cast to whatever type the chosen
     * consumer expects.
     */
    public final ANResponse response;

    /**
     * Only stores the pair; no work happens until run is invoked.
     */
    public StoryResponseTask(ANRequest holder, ANResponse result) {
        request = holder;
        response = result;
    }

    /**
     * Consumers are checked in a fixed order and the first non-null one gets the payload, so a
     * request with both a JSON and a string callback only reaches the JSON one.
     */
    @Override
    public final void run() {
        ANRequest holder = request;
        JsonCallback jsonCallback = holder.jsonCallback;
        ANResponse result = response;
        if (jsonCallback != null) {
            // The payload must already be a JSONObject here; no parsing happens in this class.
            jsonCallback.onResponse((JSONObject) result.payload);
        } else {
            StringCallback stringCallback = holder.stringCallback;
            if (stringCallback != null) {
                // Same contract for string callbacks: the payload must already be a String.
                stringCallback.onResult((String) result.payload);
            } else {
                ResponseMarker responseMarker = holder.responseMarker;
                // If no consumer is set at all, nothing is delivered, but the request is still
                // finished below.
                if (responseMarker != null) {
                    Object body = result.payload;
                    // Any marker reaching this point must be a StoriesResponseHandler; it carries
                    // the target fragment and the kind code that chooses the branch.
                    StoriesResponseHandler handler = (StoriesResponseHandler) responseMarker;
                    int kind = handler.kind;
                    InstaFbStatusFragment fragment = handler.fragment;
                    // Kinds 0, 1 and 2 select the highlights tray, one user's stories and one
                    // highlight's items; every other value falls to the story tray branch.
                    switch (kind) {
                        case 0: {
                            // The cast sits before the try, so the catch below covers only the
                            // view binding steps.
                            InstaHIghlightModelClass highlights = (InstaHIghlightModelClass) body;
                            try {
                                FragmentBinding binding = fragment.binding;
                                // The progress view is hidden on both the success and the
                                // failure path.
                                binding.highlightsUsersList.setVisibility(View.VISIBLE);
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                // This adapter also receives the fragment itself as a third
                                // argument, unlike the grid adapters built in kinds 1 and 2.
                                FragmentActivity activity = fragment.myselectedActivity;
                                ArrayList<ModelHighlightsUsrTray> highlightsTray = highlights.getHighlightsTray();
                                // The adapter is stored on the fragment first, so the instance
                                // bound to the list is the same one refreshed below.
                                fragment.highlightsUsersListAdapter = new HighlightsAdapter(activity, highlightsTray, fragment);
                                FragmentActivity activity1 = fragment.myselectedActivity;
                                // A horizontal, non-reversed row for the tray of highlight
                                // entries.
                                LinearLayoutManager manager = new LinearLayoutManager(activity1, LinearLayoutManager.HORIZONTAL, false);
                                FragmentBinding binding2 = fragment.binding;
                                binding2.highlightsUsersList.setLayoutManager(manager);
                                FragmentBinding binding3 = fragment.binding;
                                binding3.highlightsUsersList.setAdapter(fragment.highlightsUsersListAdapter);
                                ActionTarget actionTarget = fragment.highlightsUsersListAdapter;
                                // Called on the new adapter through the ActionTarget type it is
                                // assigned to.
                                actionTarget.refresh();
                            } catch (Exception e) {
                                // Only the progress view is hidden here; no message is shown, and
                                // the list's visibility stays as it was before the failure.
                                e.printStackTrace();
                                // If the exception has no message, string concatenation appends
                                // the text null.
                                String message = "response1122334455_storyERROR: getAllHighlights " + e.getMessage();
                                System.out.println(message);
                                FragmentBinding binding = fragment.binding;
                                binding.progressView.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 1: {
                            ReelsMedia media = (ReelsMedia) body;
                            try {
                                FragmentBinding binding = fragment.binding;
                                binding.storyUsersList.setVisibility(View.VISIBLE);
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                // The status is printed to standard output before any items are
                                // examined.
                                String message = "response1122334455_fulldetails:   " + media.getStatus();
                                System.out.println(message);
                                // Only index 0 is read, so an empty array throws and lands in the
                                // catch, which shows the no-story message; an empty item list
                                // shows the toast but the code continues and binds an empty grid.
                                if (media.getReelsMedia()[0].getItems().size() == 0) {
                                    FragmentActivity activity = fragment.myselectedActivity;
                                    ToastUtils.show(activity, fragment.getString(R.string.nostoryfound));
                                }
                                FragmentActivity activity = fragment.myselectedActivity;
                                ArrayList<ModelInstaItem> items = media.getReelsMedia()[0].getItems();
                                // Stored on the fragment before binding so the bound adapter and
                                // the refreshed adapter are the same object.
                                fragment.listAllStoriesOfUserAdapter = new WelbeRioAdapter(activity, items);
                                FragmentBinding binding2 = fragment.binding;
                                binding2.storiesList.setVisibility(View.VISIBLE);
                                FragmentActivity activity1 = fragment.myselectedActivity;
                                // Three columns, so for example seven items fill rows of 3, 3 and
                                // 1.
                                GridLayoutManager manager = new GridLayoutManager(activity1, 3);
                                FragmentBinding binding3 = fragment.binding;
                                binding3.storiesList.setLayoutManager(manager);
                                FragmentBinding binding4 = fragment.binding;
                                binding4.storiesList.setNestedScrollingEnabled(true);
                                FragmentBinding binding5 = fragment.binding;
                                binding5.storiesList.setAdapter(fragment.listAllStoriesOfUserAdapter);
                                ActionTarget actionTarget = fragment.listAllStoriesOfUserAdapter;
                                actionTarget.refresh();
                            } catch (Exception e) {
                                // Unlike kind 0, a failure here hides the grid and tells the user
                                // no story was found.
                                FragmentBinding binding = fragment.binding;
                                binding.storiesList.setVisibility(View.GONE);
                                e.printStackTrace();
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                FragmentActivity activity = fragment.myselectedActivity;
                                ToastUtils.show(activity, fragment.getString(R.string.nostoryfound));
                            }
                            break;
                        }
                        case 2: {
                            // Same flow as kind 1, but the result fills the highlights grid and
                            // the fragment's adapter field for highlight items.
                            ReelsHighlightsMedia media = (ReelsHighlightsMedia) body;
                            try {
                                FragmentBinding binding = fragment.binding;
                                binding.highlightsUsersList.setVisibility(View.VISIBLE);
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                String message = "response1122334455_fulldetails_highlightsmm:   " + media.getStatus();
                                System.out.println(message);
                                // As in kind 1, only the first reel is read, and an empty item
                                // list still shows the toast before the grid is bound.
                                if (media.getReelsMedia()[0].getItems().size() == 0) {
                                    FragmentActivity activity = fragment.myselectedActivity;
                                    ToastUtils.show(activity, fragment.getString(R.string.nostoryfound));
                                }
                                FragmentActivity activity = fragment.myselectedActivity;
                                ArrayList<ModelInstaItem> items = media.getReelsMedia()[0].getItems();
                                fragment.listAllHighlightsOfUserAdapter = new WelbeRioAdapter(activity, items);
                                FragmentBinding binding2 = fragment.binding;
                                binding2.highlightsList.setVisibility(View.VISIBLE);
                                FragmentActivity activity1 = fragment.myselectedActivity;
                                GridLayoutManager manager = new GridLayoutManager(activity1, 3);
                                FragmentBinding binding3 = fragment.binding;
                                binding3.highlightsList.setLayoutManager(manager);
                                FragmentBinding binding4 = fragment.binding;
                                binding4.highlightsList.setNestedScrollingEnabled(true);
                                FragmentBinding binding5 = fragment.binding;
                                binding5.highlightsList.setAdapter(fragment.listAllHighlightsOfUserAdapter);
                                ActionTarget actionTarget = fragment.listAllHighlightsOfUserAdapter;
                                actionTarget.refresh();
                            } catch (Exception e) {
                                // A failure hides the highlights grid and shows the same no-story
                                // message as kind 1.
                                FragmentBinding binding = fragment.binding;
                                binding.highlightsList.setVisibility(View.GONE);
                                e.printStackTrace();
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                FragmentActivity activity = fragment.myselectedActivity;
                                ToastUtils.show(activity, fragment.getString(R.string.nostoryfound));
                            }
                            break;
                        }
                        default: {
                            // Any kind other than 0, 1 or 2 lands here, and the payload must be a
                            // WelbeRioModelClass.
                            WelbeRioModelClass storyModel = (WelbeRioModelClass) body;
                            try {
                                // The tray list is printed in its string form before any view
                                // changes.
                                String message = "response1122334455_story:  " + storyModel.getTray();
                                System.out.println(message);
                                FragmentBinding binding = fragment.binding;
                                binding.storyUsersList.setVisibility(View.VISIBLE);
                                FragmentBinding binding1 = fragment.binding;
                                binding1.progressView.setVisibility(View.GONE);
                                FragmentActivity activity = fragment.myselectedActivity;
                                ArrayList<ModelUsrTray> tray = storyModel.getTray();
                                // Like the highlights tray adapter in kind 0, this one also
                                // receives the fragment.
                                fragment.storyUsersListAdapter = new UserTrayAdapter(activity, tray, fragment);
                                FragmentActivity activity1 = fragment.myselectedActivity;
                                // A horizontal row, the same layout the highlights tray uses in
                                // kind 0.
                                LinearLayoutManager manager = new LinearLayoutManager(activity1, LinearLayoutManager.HORIZONTAL, false);
                                FragmentBinding binding2 = fragment.binding;
                                binding2.storyUsersList.setLayoutManager(manager);
                                FragmentBinding binding3 = fragment.binding;
                                binding3.storyUsersList.setAdapter(fragment.storyUsersListAdapter);
                                ActionTarget actionTarget = fragment.storyUsersListAdapter;
                                actionTarget.refresh();
                            } catch (Exception e) {
                                // Mirrors kind 0: no toast is shown and the story user list is
                                // left as it was; only the progress view is hidden.
                                e.printStackTrace();
                                String message = "response1122334455_storyERROR getallStories:  " + e.getMessage();
                                System.out.println(message);
                                FragmentBinding binding = fragment.binding;
                                binding.progressView.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Reached after whichever branch ran, including when no consumer is set; the stories
        // branches catch exceptions from their binding steps, so those do not prevent this call.
        holder.finish();
    }
}
