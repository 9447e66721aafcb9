package com.daldelin.ucdownloader.activities.newUi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.models.storymodels.InstaHIghlightModelClass;
import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ReelsHighlightsMedia;
import com.daldelin.ucdownloader.models.storymodels.ReelsMedia;
import com.daldelin.ucdownloader.models.storymodels.WelbeRioModelClass;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.libs.androidnetworking.AndroidNetworking;
import com.libs.androidnetworking.common.ANRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.downloads.list.FbUserListAdapter;
import app.downloads.list.FbStoryAdapter;
import app.instagram.adapter.HighlightsAdapter;
import app.instagram.adapter.UserTrayAdapter;
import app.instagram.adapter.WelbeRioAdapter;
import app.ui.callbacks.DialogClickListener;
import app.ui.callbacks.FragmentClickListener;
import app.ui.callbacks.FragmentRefreshTask;
import app.ui.callbacks.FragmentSearchListener;
import app.ui.callbacks.FragmentTaskRunnable;
import app.ui.callbacks.InstaLoginRunnable;
import app.ui.callbacks.StoriesResponseHandler;
import bindings.FragmentBinding;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listeners.HighlightClickListener;
import listeners.UserTrayClickListener;
import stories.MediaItem;
import stories.MediaItemBulk;
import stories.MediaItemInfo;

/**
 * The Instagram and Facebook stories tab (new UI). Instagram (with the saved login): the story
 * tray of the people followed and the user's highlights; a user or a highlight lists its items
 * in a grid whose items are saved. Facebook: the story buckets of the feed; a bucket lists its
 * stories in a grid.
 */
public class InstaFbStatusFragment extends Fragment implements HighlightClickListener, UserTrayClickListener {
    /** Instagram's web app id, sent with its API requests. */
    private static final String INSTAGRAM_APP_ID = "936619743392459";
    /**
     * Sent as the user agent on every Instagram request.
     */
    private static final String USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    public FragmentBinding binding;
    public FragmentActivity myselectedActivity;
    public UserTrayAdapter storyUsersListAdapter;
    public HighlightsAdapter highlightsUsersListAdapter;
    public WelbeRioAdapter listAllStoriesOfUserAdapter;
    public WelbeRioAdapter listAllHighlightsOfUserAdapter;
    /** The Facebook story buckets of the feed. */
    public FbUserListAdapter fbuserlistadapter;
    /** The stories of the Facebook story bucket shown, and the grid that shows them. */
    private List<MediaItem> fbstorieslist = new ArrayList<>();
    public FbStoryAdapter fbstory_adapter;
    /** The story buckets of the signed-in user's Facebook story feed. */
    public ArrayList<MediaItemInfo> fbStoryUsers = new ArrayList<>();
    public ProgressDialog progressDialogInstagram;
    /** The saved Instagram login; null when nobody has logged in. */
    public ModelInstagramPref instagramPref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBinding.inflate(inflater, container, false);
        myselectedActivity = requireActivity();
        // Created once per view. dismissProgressInstagramAndShowMessage only closes it while it is
        // showing.
        progressDialogInstagram = new ProgressDialog(myselectedActivity);
        progressDialogInstagram.setMessage(getString(R.string.nodeifittakeslonger));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 5));
        // FragmentClickListener kinds 0 to 6 lead in order to onFirstViewClick through
        // onSeventhViewClick.
        binding.instagramTab.setOnClickListener(new FragmentClickListener(this, 0));
        binding.facebookTab.setOnClickListener(new FragmentClickListener(this, 1));
        binding.loginButton.setOnClickListener(new FragmentClickListener(this, 2));
        binding.storiesTab.setOnClickListener(new FragmentClickListener(this, 3));
        binding.highlightsTab.setOnClickListener(new FragmentClickListener(this, 4));
        binding.refreshButton.setOnClickListener(new FragmentClickListener(this, 5));
        binding.backButton.setOnClickListener(new FragmentClickListener(this, 6));
        // Opens on the Instagram tab, which checks the login and may show the login prompt.
        onFirstViewClick(this, binding.instagramTab);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on any result code, so a cancelled login shows the login prompt again.
        if (requestCode == DownloadMainFragment.LOGIN_REQUEST_CODE) {
            loadInstagram(this);
        }
    }

    public List<MediaItem> getFbstorieslist() {
        return fbstorieslist;
    }

    public void setFbstorieslist(List<MediaItem> fbstorieslist) {
        this.fbstorieslist = fbstorieslist;
    }

    /** A GET of Instagram's web API with the saved login's cookies. */
    private static ANRequest instagramRequest(String url, ModelInstagramPref pref) {
        // A saved cookie string wins. Otherwise one is built, for example "sessionid=abc;
        // ds_user_id=42".
        String cookies = pref.getPREFERENCE_COOKIES() != null ? pref.getPREFERENCE_COOKIES()
                : "sessionid=" + pref.getPREFERENCE_SESSIONID() + "; ds_user_id=" + pref.getPREFERENCE_USERID();
        return AndroidNetworking.get(url)
                .addHeaders("Cookie", cookies)
                .addHeaders("X-IG-App-ID", INSTAGRAM_APP_ID)
                .setUserAgent(USER_AGENT)
                .build();
    }

    /** A POST of Facebook's graphql API, with the cookies of a Facebook login in the app's WebView if any. */
    private static ANRequest facebookRequest(String friendlyName, JSONObject variables) {
        // A null cookie string, meaning no Facebook login in the WebView, sends the request
        // without a Cookie header.
        String cookies = CookieManager.getInstance().getCookie(RetrofitClient.FACEBOOK_BASE_URL);
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(RetrofitClient.FACEBOOK_BASE_URL + "api/graphql/")
                .addBodyParameter("fb_api_req_friendly_name", friendlyName)
                .addBodyParameter("variables", variables.toString());
        if (cookies != null) {
            builder.addHeaders("Cookie", cookies);
        }
        return builder.build();
    }

    /** Lists the story tray and the highlights with the saved login, or asks the user to log in. */
    private static void loadInstagram(InstaFbStatusFragment fragment) {
        // Read again on every call, so a login that has just finished is picked up.
        fragment.instagramPref = new PreferenceHelper(fragment.myselectedActivity).getInstagramPref();
        ModelInstagramPref pref = fragment.instagramPref;
        // A login without a session id counts as logged out.
        if (pref == null || pref.getPREFERENCE_SESSIONID() == null) {
            fragment.binding.loginButton.setVisibility(View.VISIBLE);
            // Runs directly rather than posted, so callers must be on the UI thread. Task 2 shows
            // the login prompt.
            new FragmentTaskRunnable(fragment, 2).run();
            return;
        }
        fragment.binding.loginButton.setVisibility(View.GONE);
        // The two trays are asked for side by side on the io scheduler, and neither waits for the
        // other.
        Completable.fromAction(new InstaLoginRunnable(fragment, RetrofitClient.BASE_URL + "api/v1/feed/reels_tray/", pref, 0))
                .subscribeOn(Schedulers.io()).subscribe();
        Completable.fromAction(new InstaLoginRunnable(fragment,
                        RetrofitClient.BASE_URL + "api/v1/highlights/" + pref.getPREFERENCE_USERID() + "/highlights_tray/", pref, 1))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /** Asks for the story tray (StoryResponseTask shows it). */
    public static void runFirstLoginTask(InstaFbStatusFragment fragment, String url, ModelInstagramPref pref) {
        // Posted because this runs on an io thread. Task 0 shows the progress view.
        fragment.myselectedActivity.runOnUiThread(new FragmentTaskRunnable(fragment, 0));
        instagramRequest(url, pref).getAsObject(WelbeRioModelClass.class, new StoriesResponseHandler(fragment, 3));
    }

    /** Asks for the user's highlights tray. */
    public static void runSecondLoginTask(InstaFbStatusFragment fragment, String url, ModelInstagramPref pref) {
        // Task 1 shows the progress view for the highlights.
        fragment.myselectedActivity.runOnUiThread(new FragmentTaskRunnable(fragment, 1));
        instagramRequest(url, pref).getAsObject(InstaHIghlightModelClass.class, new StoriesResponseHandler(fragment, 0));
    }

    /** Keeps the story buckets of the feed and lists them; an empty feed is told to the user. */
    public void showFBSTORYData(MediaItemBulk bulk) {
        // Replaces the list reference. Task 4 reads this field when it builds the adapter.
        fbStoryUsers = bulk.items;
        myselectedActivity.runOnUiThread(new FragmentTaskRunnable(this, 4));
    }

    /** Closes the "please wait" dialog and tells the user that the stories could not be loaded. */
    public void dismissProgressInstagramAndShowMessage() {
        // Only closed while showing, so a second call does nothing.
        if (progressDialogInstagram != null && progressDialogInstagram.isShowing()) {
            progressDialogInstagram.dismiss();
        }
        // No toast once the activity is gone or finishing.
        if (myselectedActivity != null && !myselectedActivity.isFinishing()) {
            ToastUtils.showError(myselectedActivity, getString(R.string.somthing));
        }
    }

    public static void onAdsInitialized(InstaFbStatusFragment fragment, InitializationStatus status) {
        AdManager.preloadAds(fragment.requireActivity());
    }

    /** A Facebook story bucket's row was tapped (app.instagram.adapter.ClickHandler 3): its stories are asked for. */
    public static void handleStatusAction(InstaFbStatusFragment fragment, String bucketId) {
        // Task 5 runs directly, so this is called on the UI thread.
        new FragmentTaskRunnable(fragment, 5).run();
        try {
            // The bucket id travels in the graphql variables, for example {"bucketID":"123"}.
            facebookRequest("StoriesBucketQuery", new JSONObject().put("bucketID", bucketId))
                    .getAsJSONObject(new StoriesResponseHandler(fragment, 0));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The story refresh run by app.ui.callbacks.FragmentRefreshTask (an Rx Action, so possibly off
     * the UI thread): the stories grid is bound again and the loading views are hidden.
     */
    public static void refreshStories(InstaFbStatusFragment fragment) {
        FragmentActivity activity = fragment.myselectedActivity;
        // With no activity there is nothing to refresh.
        if (activity == null) {
            return;
        }
        // Posted because the caller may be off the UI thread.
        activity.runOnUiThread(() -> {
            // Null until a bucket's stories have been listed.
            if (fragment.fbstory_adapter != null) {
                fragment.fbstory_adapter.notifyDataSetChanged();
            }
            fragment.binding.loadingView.setVisibility(View.GONE);
        });
    }

    /** A highlight of the highlights tray was tapped (app.instagram.adapter.ItemClickListener 1): its items are asked for. */
    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray) {
        binding.progressView.setVisibility(View.VISIBLE);
        // Same reels_media endpoint as stories, with the highlight's id as reel_ids. Only the
        // response model and the handler kind differ.
        instagramRequest(RetrofitClient.BASE_URL + "api/v1/feed/reels_media/?reel_ids=" + tray.getId(), instagramPref)
                .getAsObject(ReelsHighlightsMedia.class, new StoriesResponseHandler(this, 2));
    }

    /** A user of the story tray was tapped (app.instagram.adapter.ItemClickListener 2): their stories are asked for. */
    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
        binding.progressView.setVisibility(View.VISIBLE);
        // The tapped user's tray id becomes reel_ids.
        instagramRequest(RetrofitClient.BASE_URL + "api/v1/feed/reels_media/?reel_ids=" + tray.getId(), instagramPref)
                .getAsObject(ReelsMedia.class, new StoriesResponseHandler(this, 1));
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The Instagram tab: its lists, searched by the search box. */
    public static void onFirstViewClick(InstaFbStatusFragment fragment, View view) {
        fragment.binding.fbLayout.setVisibility(View.GONE);
        fragment.binding.instaLayout.setVisibility(View.VISIBLE);
        fragment.binding.searchView.setOnQueryTextListener(new FragmentSearchListener(fragment, 1));
        loadInstagram(fragment);
    }

    /** The Facebook tab: the story buckets of the feed, searched by the search box. */
    public static void onSecondViewClick(InstaFbStatusFragment fragment, View view) {
        fragment.binding.instaLayout.setVisibility(View.GONE);
        fragment.binding.loginButton.setVisibility(View.GONE);
        fragment.binding.fbLayout.setVisibility(View.VISIBLE);
        fragment.binding.searchView.setOnQueryTextListener(new FragmentSearchListener(fragment, 0));
        new FragmentTaskRunnable(fragment, 3).run();
        facebookRequest("StoriesBucketsQuery", new JSONObject()).getAsJSONObject(new StoriesResponseHandler(fragment, 1));
    }

    /** The login button: the Instagram login screen. */
    public static void onThirdViewClick(InstaFbStatusFragment fragment, View view) {
        fragment.startActivityForResult(new Intent(fragment.myselectedActivity, InstagramLoginActivity.class), DownloadMainFragment.LOGIN_REQUEST_CODE);
    }

    /** Stories: the story tray and the grid of the user tapped. */
    public static void onFourthViewClick(InstaFbStatusFragment fragment, View view) {
        fragment.binding.highlightsUsersList.setVisibility(View.GONE);
        fragment.binding.highlightsList.setVisibility(View.GONE);
        fragment.binding.storyUsersList.setVisibility(View.VISIBLE);
        // The grid shows only once a user's stories have been loaded into an adapter.
        fragment.binding.storiesList.setVisibility(fragment.listAllStoriesOfUserAdapter != null ? View.VISIBLE : View.GONE);
    }

    /** Highlights: the highlights tray and the grid of the highlight tapped. */
    public static void onFifthViewClick(InstaFbStatusFragment fragment, View view) {
        fragment.binding.storyUsersList.setVisibility(View.GONE);
        fragment.binding.storiesList.setVisibility(View.GONE);
        fragment.binding.highlightsUsersList.setVisibility(View.VISIBLE);
        // The grid shows only once a highlight's items have been loaded into an adapter.
        fragment.binding.highlightsList.setVisibility(fragment.listAllHighlightsOfUserAdapter != null ? View.VISIBLE : View.GONE);
    }

    /** Refresh: the tab shown is asked for again. */
    public static void onSixthViewClick(InstaFbStatusFragment fragment, View view) {
        // Whether the Facebook layout is visible decides which tab refreshes.
        if (fragment.binding.fbLayout.getVisibility() == View.VISIBLE) {
            onSecondViewClick(fragment, view);
        } else {
            loadInstagram(fragment);
        }
    }

    /** Back from a Facebook bucket's stories to the buckets. */
    public static void onSeventhViewClick(InstaFbStatusFragment fragment, View view) {
        // A linear manager replaces the grid one, and the existing buckets adapter is set back,
        // not rebuilt.
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.myselectedActivity));
        fragment.binding.recyclerView.setAdapter(fragment.fbuserlistadapter);
    }

    /** The login prompt's "Log in": the Instagram login screen. */
    public static void onFirstDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passing a null view is fine because onThirdViewClick does not read it.
        onThirdViewClick(fragment, null);
    }

    /** The login prompt's "Cancel". */
    public static void onSecondDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The login prompt's "Facebook": the Facebook stories, which need no Instagram login. */
    public static void onThirdDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passing a null view is fine because onSecondViewClick does not read it.
        onSecondViewClick(fragment, null);
    }

    // The UI-thread steps posted through FragmentTaskRunnable 0 to 5.

    /** The story tray is being asked for. */
    public static void runFirstTask(InstaFbStatusFragment fragment) {
        fragment.binding.progressView.setVisibility(View.VISIBLE);
    }

    /** The highlights tray is being asked for. */
    public static void runSecondTask(InstaFbStatusFragment fragment) {
        fragment.binding.progressView.setVisibility(View.VISIBLE);
    }

    /** Nobody has logged in to Instagram: the login prompt. */
    public static void runThirdTask(InstaFbStatusFragment fragment) {
        // DialogClickListener 0, 1 and 2 lead to onFirstDialogClick, onSecondDialogClick and
        // onThirdDialogClick.
        new AlertDialog.Builder(fragment.myselectedActivity)
                .setTitle(R.string.logininsta)
                .setMessage(R.string.login_for_stories)
                .setPositiveButton(R.string.logininsta, new DialogClickListener(fragment, 0))
                .setNegativeButton(R.string.cancel, new DialogClickListener(fragment, 1))
                .setNeutralButton(R.string.facebook, new DialogClickListener(fragment, 2))
                .show();
    }

    /** The Facebook story buckets are being asked for. */
    public static void runFourthTask(InstaFbStatusFragment fragment) {
        fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
    }

    /** The Facebook story buckets arrived: they are listed (an empty feed is told to the user). */
    public static void runFifthTask(InstaFbStatusFragment fragment) {
        FbUserListAdapter adapter = new FbUserListAdapter();
        adapter.context = fragment.myselectedActivity;
        // items and allItems start as the same list object.
        adapter.items = fragment.fbStoryUsers;
        adapter.allItems = fragment.fbStoryUsers;
        adapter.listener = new FragmentRefreshTask(fragment);
        fragment.fbuserlistadapter = adapter;
        // Reuses the back step to put the linear manager and this adapter on the recycler.
        onSeventhViewClick(fragment, null);
        // The empty list is still set first, so an earlier list does not stay on screen.
        if (fragment.fbStoryUsers.isEmpty()) {
            ToastUtils.showMessage(fragment.myselectedActivity, fragment.getString(R.string.nostoryfound));
        }
    }

    /** A Facebook bucket's stories are being asked for. */
    public static void runSixthTask(InstaFbStatusFragment fragment) {
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
    }
}
