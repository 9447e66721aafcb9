package com.daldelin.ucdownloader.activities.newUi;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.List;

import app.downloads.list.DownloadsController;
import bindings.FragmentBinding;
import listeners.HighlightClickListener;
import listeners.UserTrayClickListener;
import stories.MediaItem;
import stories.MediaItemBulk;
import stories.MediaItemInfo;

/**
 * The Instagram and Facebook stories tab (new UI).
 */
public class InstaFbStatusFragment extends Fragment implements HighlightClickListener, UserTrayClickListener {
    public FragmentBinding binding;
    public FragmentActivity myselectedActivity;
    /** The stories of the Facebook story bucket shown, and the grid that shows them. */
    private List<MediaItem> fbstorieslist = new ArrayList<>();
    public DownloadsController fbstory_adapter;
    /** The story buckets of the signed-in user's Facebook story feed. */
    public ArrayList<MediaItemInfo> fbStoryUsers = new ArrayList<>();
    public ProgressDialog progressDralogInstagram;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBinding.inflate(inflater, container, false);
        myselectedActivity = requireActivity();
        progressDralogInstagram = new ProgressDialog(myselectedActivity);
        progressDralogInstagram.setMessage(getString(R.string.nodeifittakeslonger));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 5));
    }

    public List<MediaItem> getFbstorieslist() {
        return fbstorieslist;
    }

    public void setFbstorieslist(List<MediaItem> fbstorieslist) {
        this.fbstorieslist = fbstorieslist;
    }

    /** Keeps the story buckets of the feed; an empty feed is told to the user. */
    public void showFBSTORYData(MediaItemBulk bulk) {
        fbStoryUsers = bulk.items;
        if (bulk.items.isEmpty() && myselectedActivity != null) {
            myselectedActivity.runOnUiThread(
                    () -> ToastUtils.showMessage(myselectedActivity, getString(R.string.nostoryfound)));
        }
    }

    /** Closes the "please wait" dialog and tells the user that the stories could not be loaded. */
    public void dismissProgressInstagramAndShowMessage() {
        if (progressDralogInstagram != null && progressDralogInstagram.isShowing()) {
            progressDralogInstagram.dismiss();
        }
        if (myselectedActivity != null && !myselectedActivity.isFinishing()) {
            ToastUtils.showError(myselectedActivity, getString(R.string.somthing));
        }
    }

    /** Hides the loading views once a step posted to the UI thread has finished. */
    private static void hideLoading(InstaFbStatusFragment fragment) {
        if (fragment.binding != null) {
            fragment.binding.loadingView.setVisibility(View.GONE);
            fragment.binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    public static void onAdsInitialized(InstaFbStatusFragment fragment, InitializationStatus status) {
        AdManager.preloadAds(fragment.requireActivity());
    }

    /**
     * A Facebook story bucket's row was tapped (app.instagram.adapter.ClickHandler 3), with the
     * bucket's id. The first commit does not carry the request for the bucket's stories; the tap
     * ends like a finished loading step.
     */
    public static void handleStatusAction(InstaFbStatusFragment fragment, String bucketId) {
        hideLoading(fragment);
    }

    /**
     * The story refresh run by app.ui.callbacks.FragmentRefreshTask (an Rx Action, so possibly off
     * the UI thread): the stories grid is bound again and the loading views are hidden.
     */
    public static void refreshStories(InstaFbStatusFragment fragment) {
        FragmentActivity activity = fragment.myselectedActivity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (fragment.fbstory_adapter != null) {
                fragment.fbstory_adapter.notifyDataSetChanged();
            }
            hideLoading(fragment);
        });
    }

    /**
     * A highlight of the highlights tray was tapped (app.instagram.adapter.ItemClickListener 1).
     * The first commit does not carry the request for the highlight's items; the tap ends like a
     * finished loading step.
     */
    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray) {
        hideLoading(this);
    }

    /**
     * A user of the story tray was tapped (app.instagram.adapter.ItemClickListener 2). The first
     * commit does not carry the request for the user's stories; the tap ends like a finished
     * loading step.
     */
    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
        hideLoading(this);
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The UI-thread steps posted through FragmentTaskRunnable 0 to 5. The first commit does not carry
    // their bodies; each ends a loading step the way steps 6 and 7 do.

    public static void runFirstTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }

    public static void runSecondTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }

    public static void runThirdTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }

    public static void runFourthTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }

    public static void runFifthTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }

    public static void runSixthTask(InstaFbStatusFragment fragment) {
        hideLoading(fragment);
    }
}
