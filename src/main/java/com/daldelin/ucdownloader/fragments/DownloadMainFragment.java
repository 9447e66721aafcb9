/*
 * Runs the download tab. Fourteen buttons are wired by index to FragmentClickListener, and the
 * download button routes the first link in the text box. A story user name goes to a remotely
 * configured stories site when no Instagram session is saved. A link whose Remote Config key names
 * one of the WEBVIEW_METHODS screens opens that screen. Other Instagram links use the saved
 * session's JSON address or a download site's form in the hidden web view, and all else goes to
 * DownloadVideosMain. The static methods are the targets of the listener and runnable classes
 * named in the section notes.
 */
package com.daldelin.ucdownloader.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.GalleryActivity;
import com.daldelin.ucdownloader.activities.GetLinkThroughWebView;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.activities.SubscriptionActivity;
import com.daldelin.ucdownloader.activities.TikTokDownloadWebview;
import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.activities.newUi.SettingActivity;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.tiktok_methods.CloudBypassWebviewActivity;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.InstaLoginWebViewClient;
import app.ui.callbacks.PostDownloadThread;
import app.welberio.download.FragmentClickListener;
import app.welberio.download.FragmentTaskRunnable;
import app.welberio.download.InstaWebViewClient;
import kotlin.jvm.internal.Ref;
import media.MediaSaver;

/**
 * The download tab: a pasted link is turned into a download, with a progress dialog while the
 * link is worked out. Instagram links go through the saved login session when there is one, else
 * through a download site's form in the hidden web view.
 */
public class DownloadMainFragment extends Fragment {
    /**
     * Order does not matter: a screen is found by its simple class name, so renaming one of these
     * classes stops its Remote Config value from matching.
     */
    private static final Class<?>[] WEBVIEW_METHODS = {TikTokDownloadWebview.class,
            TikTokDownloadCloudBypassWebview.class, TikTokDownloadCloudBypassWebview_method_2.class,
            TikTokDownloadCloudBypassWebview_method_3.class, TikTokDownloadCloudBypassWebview_method_4.class,
            TikTokDownloadCloudBypassWebview_method_5.class, TikTokDownloadCloudBypassWebview_method_6.class,
            TikTokDownloadCloudBypassWebview_method_7.class, FacebookDownloadCloudBypassWebview_method_1.class,
            FacebookDownloadCloudBypassWebview_method_2.class, FacebookDownloadCloudBypassWebview_method_3.class,
            InstagramDownloadCloudBypassWebview_method_0.class, WebViewDownloadTesting.class,
            GetLinkThroughWebView.class};
    /** The download site whose form (#url, #submit) the hidden web view fills for Instagram links. */
    public static final String INSTA_FORM_SITE = "https://snapsave.app";
    /**
     * onActivityResult resumes the download only for this code.
     */
    public static final int LOGIN_REQUEST_CODE = 200;
    /** Remote Config's key for the stories site that shows a user's stories by user name (none: no site). */
    public static final String STORIES_SITE_KEY = "stories_site_url";

    /**
     * Set in onCreateView and used as the context by every handler, so no handler may run before
     * the view is created.
     */
    public FragmentActivity myselectedActivity;
    /**
     * Built once per view, not cancelable by back; showLoadingDialog shows it and
     * dismissMyDialogFrag closes it.
     */
    private ProgressDialog progressDralogGenaratinglink;
    private WebView webViewInsta;
    private EditText linkBox;
    /** The post owner's name plus "_", put in front of every file saved from the post. */
    private String myInstaUsername = "";
    /** The video or photo link being saved. */
    private String myVideoUrlIs = "";
    /**
     * The photo counterpart of myVideoUrlIs.
     */
    private String myPhotoUrlIs = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = requireActivity();
        progressDralogGenaratinglink = new ProgressDialog(myselectedActivity);
        progressDralogGenaratinglink.setMessage(getString(R.string.nodeifittakeslonger));
        progressDralogGenaratinglink.setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_download_main, container, false);
        linkBox = view.findViewById(R.id.link_box);
        webViewInsta = view.findViewById(R.id.web_view_insta);
        // The index in this array is the action number given to FragmentClickListener, so
        // btn_paste is 0 and btn_download is 1; inserting or reordering a button changes what
        // every later button does.
        int[] buttons = {R.id.btn_paste, R.id.btn_download, R.id.btn_clear, R.id.btn_how_to_use, R.id.btn_open_app,
                R.id.btn_settings, R.id.btn_remove_ads, R.id.btn_rate, R.id.btn_share_app, R.id.btn_login,
                R.id.btn_logout, R.id.btn_history, R.id.btn_stories, R.id.btn_more};
        for (int action = 0; action < buttons.length; action++) {
            view.findViewById(buttons[action]).setOnClickListener(new FragmentClickListener(this, action));
        }
        // A link passed in as "myinstaurl" only fills the box; the download waits for the button.
        if (getArguments() != null && getArguments().getString("myinstaurl") != null) {
            linkBox.setText(getArguments().getString("myinstaurl"));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any kind outside 0 to 7 reaches this fragment's handler.
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 8));
    }

    /** Back from the Instagram login: with a session saved, the download goes on. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs a successful login and a non-empty box; the download then runs as if the button
        // were pressed, with a null view.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK && linkBox.length() > 0) {
            onDownloadClick(this, null);
        }
    }

    public WebView getWebViewInsta() {
        return webViewInsta;
    }

    /** Puts a link into the box (a link shared to the app). */
    public void setLink(String link) {
        linkBox.setText(link);
    }

    public ProgressDialog getProgressDralogGenaratinglink() {
        return progressDralogGenaratinglink;
    }

    /** Closes the progress dialog, if it is showing. Safe to call from any thread. */
    public void dismissMyDialogFrag() {
        myselectedActivity.runOnUiThread(() -> {
            // The showing check runs inside the posted task, so a second call after the dialog has
            // closed does nothing.
            if (progressDralogGenaratinglink != null && progressDralogGenaratinglink.isShowing()) {
                progressDralogGenaratinglink.dismiss();
            }
        });
    }

    /** The link could not be worked out: closes the progress dialog and says so. */
    public void dismissMyDialogErrorToastFrag() {
        dismissMyDialogFrag();
        // Both tasks go through runOnUiThread in this order, so the dialog is closed before kind
        // 12 runs, whichever thread calls.
        myselectedActivity.runOnUiThread(new FragmentTaskRunnable(this, 12));
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    /** An Instagram post or reel: through the saved session's JSON, else the download site's form. */
    private void downloadInstagram(String link) {
        // Runs kind 0 directly on the calling thread, which is the UI thread both from the button
        // and from onActivityResult.
        new FragmentTaskRunnable(this, 0).run();
        ModelInstagramPref session = new PreferenceHelper(myselectedActivity).getInstagramPref();
        // A session counts only when its flag is the exact string "true"; no session or any other
        // value takes the form route below.
        if (session != null && "true".equals(session.getPREFERENCE_ISINSTAGRAMLOGEDIN())) {
            // Set before the thread starts, so the static field holds this session's cookies while
            // the request runs.
            ToastUtils.myInstagramTempCookies = session.getPREFERENCE_COOKIES();
            String postUrl = (link.contains("?") ? link.substring(0, link.indexOf('?')) : link).replaceFirst("^(https?://)?[^/]+/", RetrofitClient.BASE_URL) + "?__a=1&__d=dis";
            // The user agent is chosen through ToastUtils.randomIndex over the length of
            // userAgents.
            new PostDownloadThread(this, postUrl, ToastUtils.randomIndex(ToastUtils.userAgents.length), 1).start();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The Ref holders and the one-element boolean arrays are mutable slots that the client can
        // change across its page callbacks.
        Ref.ObjectRef<ArrayList<String>> photos = new Ref.ObjectRef<>();
        photos.element = new ArrayList<>();
        Ref.ObjectRef<ArrayList<String>> videos = new Ref.ObjectRef<>();
        videos.element = new ArrayList<>();
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        webViewInsta.setWebViewClient(new InstaWebViewClient(handler, this, link, new Ref.LongRef(),
                photos, videos, new boolean[1], new boolean[1]));
        // The link itself is not loaded; InstaWebViewClient receives it and takes over once the
        // form site's pages load.
        webViewInsta.loadUrl(INSTA_FORM_SITE);
    }

    /** A user's stories, not logged in: the stories site takes the name in the hidden web view. */
    private void downloadStories(String username) {
        // Remote Config gives an empty string for an unset key, so with no site set the user gets
        // the error at once and nothing loads.
        String site = FirebaseRemoteConfig.getInstance().getString(STORIES_SITE_KEY);
        if (site.isEmpty()) {
            dismissMyDialogErrorToastFrag();
            return;
        }
        new FragmentTaskRunnable(this, 0).run();
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        // The two fresh lists and the BooleanRef start empty and false for each stories lookup.
        webViewInsta.setWebViewClient(new InstaLoginWebViewClient(username, this, new Handler(Looper.getMainLooper()),
                new ArrayList<>(), new ArrayList<>(), new Ref.BooleanRef(), 1));
        webViewInsta.loadUrl(site);
    }

    private void startActivitySafely(Intent intent) {
        // Only ActivityNotFoundException is caught, shown as the noApp_f error; it covers the
        // share chooser and the store link.
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showError(myselectedActivity, getString(R.string.noApp_f));
        }
    }

    public static void onAdsInitialized(DownloadMainFragment fragment, InitializationStatus status) {
        // Runs once the ad SDK reports it is ready, using the host activity.
        AdManager.preloadAds(fragment.requireActivity());
    }

    public static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The buttons, through app.welberio.download.FragmentClickListener 0 to 12 and default.

    public static void onPasteClick(DownloadMainFragment fragment, View view) {
        ClipboardManager clipboard = (ClipboardManager) fragment.myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is used; an empty clipboard or a clip without text leaves the
        // box as it was.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            fragment.linkBox.setText(clip.getItemAt(0).getText().toString());
        }
    }

    public static void onDownloadClick(DownloadMainFragment fragment, View view) {
        String username = ToastUtils.storyUsername(fragment.linkBox.getText().toString());
        ModelInstagramPref session = new PreferenceHelper(fragment.myselectedActivity).getInstagramPref();
        // Story input takes the stories route only without a logged-in session; with one, it is
        // treated like any other link below.
        if (username != null && (session == null || !"true".equals(session.getPREFERENCE_ISINSTAGRAMLOGEDIN()))) {
            fragment.downloadStories(username);
            return;
        }
        // Only the first link found is used; any later links in the box are ignored.
        List<String> links = ToastUtils.extractUrls(fragment.linkBox.getText().toString());
        if (links.isEmpty()) {
            ToastUtils.showError(fragment.myselectedActivity, fragment.getString(R.string.enter_link));
            return;
        }
        // The link is checked before the network, so an empty box shows enter_link even when
        // offline.
        if (!ToastUtils.isNetworkConnected(fragment.myselectedActivity)) {
            ToastUtils.showError(fragment.myselectedActivity, fragment.getString(R.string.checkinternet));
            return;
        }
        String link = links.get(0);
        Class<?> method = webViewMethod(link);
        // A configured screen wins even for Instagram links, which otherwise go to
        // downloadInstagram.
        if (method != null) {
            fragment.startActivity(new Intent(fragment.myselectedActivity, method).putExtra(CloudBypassWebviewActivity.EXTRA_LINK, link));
        } else if (link.contains("instagram.com")) {
            fragment.downloadInstagram(link);
        } else {
            DownloadVideosMain.start(fragment.myselectedActivity, link);
        }
    }

    /**
     * The WebView download screen that Remote Config names ("tiktok_method", "facebook_method" or
     * "instagram_method", by class name) for the link's site; null keeps the usual way.
     */
    private static Class<?> webViewMethod(String link) {
        // Checked in this order, so a link holding both "tiktok.com" and "facebook.com" uses
        // tiktok_method; "fb.watch" counts as Facebook.
        String key = link.contains("tiktok.com") ? "tiktok_method"
                : link.contains("facebook.com") || link.contains("fb.watch") ? "facebook_method"
                : link.contains("instagram.com") ? "instagram_method" : null;
        // With no site key the name is empty, and no listed class has an empty simple name, so the
        // result is null. If "tiktok_method" is "TikTokDownloadCloudBypassWebview_method_3", that
        // class is returned.
        String name = key == null ? "" : FirebaseRemoteConfig.getInstance().getString(key);
        for (Class<?> screen : WEBVIEW_METHODS) {
            if (screen.getSimpleName().equals(name)) {
                return screen;
            }
        }
        return null;
    }

    public static void onClearClick(DownloadMainFragment fragment, View view) {
        fragment.linkBox.setText("");
    }

    public static void onHowToUseClick(DownloadMainFragment fragment, View view) {
        new android.app.AlertDialog.Builder(fragment.myselectedActivity)
                .setTitle(R.string.how_to_use)
                .setMessage(R.string.how_to_use_steps)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Opens the Instagram app, or says that it is not installed. */
    public static void onOpenAppClick(DownloadMainFragment fragment, View view) {
        // The result is null when Instagram is not installed or has no launchable activity.
        Intent intent = fragment.myselectedActivity.getPackageManager().getLaunchIntentForPackage("com.instagram.android");
        if (intent == null) {
            ToastUtils.showError(fragment.myselectedActivity, fragment.getString(R.string.noApp_f));
            return;
        }
        fragment.startActivity(intent);
    }

    public static void onSettingsClick(DownloadMainFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.myselectedActivity, SettingActivity.class));
    }

    /** With ads already removed the confirmation shows; otherwise the subscription screen. */
    public static void onRemoveAdsClick(DownloadMainFragment fragment, View view) {
        // Only the exact value "ppp" runs kind 11; any other value opens the subscription screen.
        if ("ppp".equals(new RemoteConfigReader(fragment.myselectedActivity).configValue)) {
            new FragmentTaskRunnable(fragment, 11).run();
            return;
        }
        fragment.startActivity(new Intent(fragment.myselectedActivity, SubscriptionActivity.class));
    }

    public static void onRateClick(DownloadMainFragment fragment, View view) {
        ToastUtils.rateApp(fragment.myselectedActivity);
    }

    public static void onShareAppClick(DownloadMainFragment fragment, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + fragment.myselectedActivity.getPackageName());
        fragment.startActivitySafely(Intent.createChooser(intent, fragment.getString(R.string.share_arr)));
    }

    public static void onLoginClick(DownloadMainFragment fragment, View view) {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with LOGIN_REQUEST_CODE.
        fragment.startActivityForResult(new Intent(fragment.myselectedActivity, InstagramLoginActivity.class), LOGIN_REQUEST_CODE);
    }

    public static void onLogoutClick(DownloadMainFragment fragment, View view) {
        // Clears every key in PreferenceHelper's preferences file, not just the session flag.
        fragment.myselectedActivity.getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        ToastUtils.myInstagramTempCookies = "";
        ToastUtils.show(fragment.myselectedActivity, fragment.getString(R.string.logged_out));
    }

    public static void onHistoryClick(DownloadMainFragment fragment, View view) {
        // ToastUtils.useNewUi picks which gallery screen opens.
        fragment.startActivity(new Intent(fragment.myselectedActivity, ToastUtils.useNewUi ? GalleryActivityNewUi.class : GalleryActivity.class));
    }

    public static void onStoriesClick(DownloadMainFragment fragment, View view) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), new InstaFbStatusFragment()).addToBackStack(null).commit();
    }

    /** More apps by the developer. */
    public static void onMoreClick(DownloadMainFragment fragment, View view) {
        fragment.startActivitySafely(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + fragment.getString(R.string.google_developer_id))));
    }

    // Dialog buttons routed through DownloadDialogClickListener 0 to 2 (3 and up open the login).

    public static void handleDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleAlternateDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleFallbackDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The one-link dialog (app.welberio.download.DialogClickListener): download, share, copy.

    public static void onDialogDownloadClick(Dialog dialog, DownloadMainFragment fragment, String url, View view) {
        dialog.dismiss();
        // The extension is ".mp4" when the URL contains ".mp4" anywhere; anything else, a .jpg
        // link included, is saved with ".png".
        MediaSaver.save(fragment.myselectedActivity, url, ToastUtils.getVideoFileName(url), url.contains(".mp4") ? ".mp4" : ".png");
    }

    public static void onDialogShareClick(Dialog dialog, DownloadMainFragment fragment, String url, View view) {
        dialog.dismiss();
        fragment.startActivitySafely(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url), fragment.getString(R.string.share_arr)));
    }

    public static void onDialogCopyClick(Dialog dialog, DownloadMainFragment fragment, String url, View view) {
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) fragment.myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
    }

    // The formats list: a chosen option (app.instagram.adapter.DownloadActionClickListener 1) and the
    // dialog's close view (app.instagram.adapter.ClickHandler 4).

    /** Saves the chosen option's media, named from the item's title. */
    public static void onDownloadOptionClicked(DownloadMainFragment fragment, download.DownloadItem item, download.DownloadOption option, View view) {
        // The option gives the URL and extension, and the item's title is the file name.
        MediaSaver.save(fragment.myselectedActivity, option.url, item.title, option.extension);
    }

    public static void onDialogViewClick(Dialog dialog, DownloadMainFragment fragment, View view) {
        dialog.dismiss();
    }

    // The links dialog (DialogActionClickListener) and the folder dialog (DialogClickListener2):
    // primary saves every link, secondary closes the dialog.

    public static void onLinksDialogPrimaryClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, View view) {
        // An empty folder name, so each file gets only its generated name.
        onFolderDialogPrimaryClick(dialog, fragment, links, "", view);
    }

    public static void onLinksDialogSecondaryClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, View view) {
        dialog.dismiss();
    }

    public static void onFolderDialogPrimaryClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, String foldername, View view) {
        dialog.dismiss();
        // foldername is put in front of every generated file name, and each link uses the same
        // ".mp4" or ".png" rule as the one-link dialog.
        for (String url : links.element) {
            MediaSaver.save(fragment.myselectedActivity, url, foldername + ToastUtils.getVideoFileName(url), url.contains(".mp4") ? ".mp4" : ".png");
        }
    }

    public static void onFolderDialogSecondaryClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, String foldername, View view) {
        dialog.dismiss();
    }

    // UI-thread steps posted through app.welberio.download.FragmentTaskRunnable 0 to 10.

    public static void showLoadingDialog(DownloadMainFragment fragment) {
        // Shows only while the fragment is attached and the activity is not finishing; showing a
        // dialog on a finishing window can throw.
        if (fragment.isAdded() && !fragment.myselectedActivity.isFinishing()) {
            fragment.progressDralogGenaratinglink.show();
        }
    }

    public static void hideLoadingDialog(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    /** The link was handed to the download manager. */
    public static void startDownload(DownloadMainFragment fragment) {
        // The dialog closes before the don_start message.
        fragment.dismissMyDialogFrag();
        ToastUtils.showMessage(fragment.myselectedActivity, fragment.myselectedActivity.getString(R.string.don_start));
    }

    public static void showDownloadError(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastUtils.showError(fragment.myselectedActivity, fragment.myselectedActivity.getString(R.string.somthing));
    }

    // The next seven steps (the link watcher, the automatic play steps and the API checks) each end
    // by closing the progress dialog.

    public static void MURGLINKObsever(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void AUTomatikPlay(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void AUTomatikPlaylink(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void appcheckapi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void callcheckapi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void storyCheckApi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void highlightCheckApi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }
}
