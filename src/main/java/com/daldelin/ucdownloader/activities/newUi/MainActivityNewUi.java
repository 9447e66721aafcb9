/*
 * Runs the main screen, where each menu button calls one static menuActionN handler, and
 * menuAction1 reads the link box and picks a route. A story user name with no saved login goes to
 * downloadStories. Several links open a dialog that saves each one through MediaSaver. A single
 * link goes to download, which sends an Instagram link to the media-info API request, the post
 * JSON thread or the hidden web view form. The progress dialog is shown before the Instagram and
 * stories routes and is closed through dismissMyDialog.
 */
package com.daldelin.ucdownloader.activities.newUi;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackPressCallback;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.activities.ResultDispatcher;
import com.daldelin.ucdownloader.activities.SubscriptionActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.libs.androidnetworking.AndroidNetworking;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.callbacks.ApiResponseHandler;
import app.ui.callbacks.DialogButtonClickListener;
import app.ui.callbacks.InstaLoginWebViewClient;
import app.ui.callbacks.MainActionListener;
import app.ui.callbacks.MainDialogRunnable;
import app.ui.callbacks.MainMenuClickListener;
import app.ui.callbacks.PostDownloadThread;
import app.ui.callbacks.SubscriptionBillingListener;
import app.ui.callbacks.UrlFormWebViewClient;
import billing.SpannableChecker;
import databinding.ActivityMainNewUiBinding;
import kotlin.jvm.internal.Ref;
import media.MediaSaver;

/**
 * The main screen (new UI): a link box with its buttons and a row of menu buttons
 * (MainMenuClickListener 0 to 9 and default). An Instagram link goes through the saved login's
 * media-info request (ApiResponseHandler 0), or, logged out, through a download site's form in the
 * hidden web view; every other link through the download pipeline. At start it asks billing for a
 * bought subscription (SubscriptionBillingListener).
 */
public class MainActivityNewUi extends AppCompatActivity {
    /** Remote Config's key for the Instagram API's base URL (default the real site). */
    public static final String INSTAGRAM_API_URL_KEY = "instagram_api_url";
    /**
     * Used when Remote Config gives an empty string for INSTAGRAM_API_URL_KEY, so the request
     * always has a base URL.
     */
    public static final String INSTAGRAM_API_URL = "https://i.instagram.com";
    /** The Instagram web app's id, sent with API requests as the site's own pages do. */
    public static final String INSTAGRAM_APP_ID = "936619743392459";
    /**
     * Group 1 is the post's shortcode, with an optional extra path segment before p, reel, reels
     * or tv. For example, instagram.com/someone/reel/Cx_1-a/?x gives "Cx_1-a". The character class
     * stops at "/", "?" or "#".
     */
    private static final Pattern SHORTCODE = Pattern.compile("instagram\\.com/(?:[^/?#]+/)?(?:p|reel|reels|tv)/([A-Za-z0-9_-]+)");
    /**
     * A character's index in this string is its 6-bit digit value in mediaId. Every character the
     * SHORTCODE group can capture is in this string, so indexOf never returns -1 for a matched
     * shortcode.
     */
    private static final String SHORTCODE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    /**
     * Set in onCreate before anything else reads it; the menu handlers reach the link box and web
     * view through it.
     */
    public ActivityMainNewUiBinding binding;
    /** Play Billing's client for the subscription query (SubscriptionBillingListener). */
    public SpannableChecker billingClient;
    /** The "getting the link" progress dialog. */
    public ProgressDialog progressDialog;
    /**
     * Must be registered in onCreate, because registerForActivityResult throws once the activity
     * has reached STARTED. menuAction8 launches it.
     */
    private ActivityResultLauncher<Intent> subscriptionLauncher;
    /** The post owner's name plus "_", put in front of every file saved from the post. */
    private String myInstaUsername = "";
    /** The video or photo link being saved. */
    private String myVideoUrlIs = "";
    /**
     * The photo counterpart of myVideoUrlIs, with its own getter and setter.
     */
    private String myPhotoUrlIs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewUiBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Not cancelable, so the user cannot dismiss it while a request or web view load is
        // running; only dismissMyDialog closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
        progressDialog.setCancelable(false);
        // Button i gets action i, so the order of binding.menuButtons decides which menuActionN
        // each button runs.
        for (int action = 0; action < binding.menuButtons.length; action++) {
            binding.menuButtons[action].setOnClickListener(new MainMenuClickListener(this, action));
        }
        billingClient = new SpannableChecker(this, null);
        // The billing connection is started on each create; SubscriptionBillingListener receives
        // the connection result.
        billingClient.startConnection(new SubscriptionBillingListener(this));
        subscriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 1));
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }

    /** Back from the Instagram login: with a session saved, the download goes on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code sent by menuAction3 counts. A cancelled login, or an empty link
        // box, does nothing. Otherwise menuAction1 runs again, and with the new session it takes
        // the logged-in route.
        if (requestCode == MainActionListener.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK && binding.linkBox.length() > 0) {
            menuAction1(this, null);
        }
    }

    /** Asks whether to leave the app (back pressed). */
    public void showBottomSheetExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.btn_no, null)
                .show();
    }

    /** Closes the progress dialog, if it is showing. Safe to call from any thread. */
    public void dismissMyDialog() {
        // isShowing is checked on the UI thread, so a second call after the dialog has closed is
        // harmless.
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /** The subscription plans are loaded by the subscription screen; nothing is listed here. */
    public void loadAllSubscribePackage() {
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

    /** The media id that Instagram's API takes for a post's shortcode (base 64 in its alphabet). */
    static String mediaId(String shortcode) {
        // Reads the shortcode as a base-64 number, most significant character first: each step
        // shifts left six bits and adds the digit. For "BA", B=1 gives 1, then 1·64+0 = 64, so the
        // result is "64". BigInteger keeps long shortcodes from overflowing.
        BigInteger id = BigInteger.ZERO;
        for (char c : shortcode.toCharArray()) {
            id = id.shiftLeft(6).add(BigInteger.valueOf(SHORTCODE_ALPHABET.indexOf(c)));
        }
        return id.toString();
    }

    /** A link of another site goes to the download pipeline; an Instagram link as the class says. */
    private void download(String link) {
        // Any link without "instagram.com" goes to DownloadVideosMain without showing the progress
        // dialog.
        if (!link.contains("instagram.com")) {
            DownloadVideosMain.start(this, link);
            return;
        }
        progressDialog.show();
        ModelInstagramPref session = new PreferenceHelper(this).getInstagramPref();
        Matcher shortcode = SHORTCODE.matcher(link);
        // A session counts as logged in only when its flag is the exact string "true"; a missing
        // session or any other value takes the web form route below.
        if (session != null && "true".equals(session.getPREFERENCE_ISINSTAGRAMLOGEDIN())) {
            // The saved cookies are also placed in ToastUtils' shared field, where later steps on
            // the logged-in path can pick them up.
            ToastUtils.myInstagramTempCookies = session.getPREFERENCE_COOKIES();
            String userAgent = ToastUtils.userAgents[ToastUtils.randomIndex(ToastUtils.userAgents.length)];
            if (!shortcode.find()) {
                // No post id in the link: the post's own JSON (PostDownloadThread 0).
                String postUrl = (link.contains("?") ? link.substring(0, link.indexOf('?')) : link).replaceFirst("^(https?://)?[^/]+/", RetrofitClient.BASE_URL) + "?__a=1&__d=dis";
                new PostDownloadThread(this, postUrl, ToastUtils.randomIndex(ToastUtils.userAgents.length), 0).start();
                return;
            }
            // The API host can be changed remotely; an empty value falls back to
            // INSTAGRAM_API_URL.
            String base = FirebaseRemoteConfig.getInstance().getString(INSTAGRAM_API_URL_KEY);
            AndroidNetworking.get((base.isEmpty() ? INSTAGRAM_API_URL : base) + "/api/v1/media/{id}/info/")
                    .addPathParameter("id", mediaId(shortcode.group(1)))
                    .addHeaders("Cookie", session.getPREFERENCE_COOKIES())
                    .addHeaders("X-IG-App-ID", INSTAGRAM_APP_ID)
                    .setUserAgent(userAgent)
                    .build()
                    .getAsJSONObject(new ApiResponseHandler(this, 0));
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Kotlin Ref holders let the web view client and its handler callbacks fill the same photo
        // and video lists. The two one-element boolean arrays are mutable flags shared the same
        // way.
        Ref.ObjectRef<ArrayList<String>> photos = new Ref.ObjectRef<>();
        photos.element = new ArrayList<>();
        Ref.ObjectRef<ArrayList<String>> videos = new Ref.ObjectRef<>();
        videos.element = new ArrayList<>();
        // Enabled before loadUrl, so the form site's scripts run from the first page load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new UrlFormWebViewClient(handler, this, link, photos, videos, new boolean[1], new boolean[1]));
        binding.webView.loadUrl(DownloadMainFragment.INSTA_FORM_SITE);
    }

    /** A user's stories, not logged in: the stories site takes the name in the hidden web view. */
    private void downloadStories(String username) {
        String site = FirebaseRemoteConfig.getInstance().getString(DownloadMainFragment.STORIES_SITE_KEY);
        // With no stories site configured, MainDialogRunnable 21 runs on the UI thread and nothing
        // loads. The progress dialog is not shown, so no dismiss is left pending.
        if (site.isEmpty()) {
            runOnUiThread(new MainDialogRunnable(this, 21));
            return;
        }
        progressDialog.show();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new InstaLoginWebViewClient(username, this, new Handler(Looper.getMainLooper()),
                new ArrayList<>(), new ArrayList<>(), new Ref.BooleanRef(), 0));
        binding.webView.loadUrl(site);
    }

    /** The typed text holds several links: the user may save them all (DialogButtonClickListener). */
    private void showLinksDialog(List<String> found) {
        Ref.ObjectRef<ArrayList<String>> links = new Ref.ObjectRef<>();
        links.element = new ArrayList<>(found);
        // The buttons get null listeners here and are replaced after show(). getButton returns the
        // buttons only once the dialog is shown, and listeners set this way skip the automatic
        // dismiss, so each handler dismisses the dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.links_found, found.size()))
                .setMessage(String.join("\n", found))
                .setPositiveButton(R.string.download, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(dialog, this, links, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(dialog, this, links, 1));
    }

    private void startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showError(this, getString(R.string.noApp_f));
        }
    }

    /** The found-links dialog's "Download": saves every link. */
    public static void handleDialogClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<ArrayList<String>> links, View view) {
        dialog.dismiss();
        for (String url : links.element) {
            // The extension is picked by a plain substring test: a URL containing ".mp4" anywhere,
            // even in its query, is saved as .mp4, and every other URL as .png.
            MediaSaver.save(activity, url, ToastUtils.getVideoFileName(url), url.contains(".mp4") ? ".mp4" : ".png");
        }
    }

    /**
     * The found-links dialog's cancel button: it only closes the dialog, and nothing is saved.
     */
    public static void handleDialogSecondClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<ArrayList<String>> links, View view) {
        dialog.dismiss();
    }

    // The buttons, through MainMenuClickListener 0 to 9 and default.

    public static void menuAction0(MainActivityNewUi activity, View view) {
        // Pastes only the first clip item, and only when it has text; an empty or non-text
        // clipboard leaves the link box as it was.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            activity.binding.linkBox.setText(clip.getItemAt(0).getText().toString());
        }
    }

    public static void menuAction1(MainActivityNewUi activity, View view) {
        String username = ToastUtils.storyUsername(activity.binding.linkBox.getText().toString());
        ModelInstagramPref session = new PreferenceHelper(activity).getInstagramPref();
        // The story route is taken only when a story user name is found and there is no logged-in
        // session. With a login, the text is treated as links.
        if (username != null && (session == null || !"true".equals(session.getPREFERENCE_ISINSTAGRAMLOGEDIN()))) {
            activity.downloadStories(username);
            return;
        }
        List<String> links = ToastUtils.extractUrls(activity.binding.linkBox.getText().toString());
        // Checked in this order: no link, then several links, which go to the dialog without a
        // network check, then no network, then one link, which is downloaded.
        if (links.isEmpty()) {
            ToastUtils.showError(activity, activity.getString(R.string.enter_link));
        } else if (links.size() > 1) {
            activity.showLinksDialog(links);
        } else if (!ToastUtils.isNetworkConnected(activity)) {
            ToastUtils.showError(activity, activity.getString(R.string.checkinternet));
        } else {
            activity.download(links.get(0));
        }
    }

    public static void menuAction2(MainActivityNewUi activity, View view) {
        // The only button that clears the link box.
        activity.binding.linkBox.setText("");
    }

    public static void menuAction3(MainActivityNewUi activity, View view) {
        // The code sent here is the one onActivityResult checks before it retries the download.
        activity.startActivityForResult(new Intent(activity, InstagramLoginActivity.class), MainActionListener.LOGIN_REQUEST_CODE);
    }

    public static void menuAction4(MainActivityNewUi activity, View view) {
        // Clears the whole preference file, including the saved Instagram session, so the next
        // Instagram link takes the web form route.
        activity.getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        ToastUtils.myInstagramTempCookies = "";
        ToastUtils.show(activity, activity.getString(R.string.logged_out));
    }

    public static void menuAction5(MainActivityNewUi activity, View view) {
        activity.startActivity(new Intent(activity, GalleryActivityNewUi.class));
    }

    public static void menuAction6(MainActivityNewUi activity, View view) {
        // Added to the back stack, so Back returns to the main screen instead of reaching the exit
        // callback first.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_new_ui_container, new InstaFbStatusFragment()).addToBackStack(null).commit();
    }

    public static void menuAction7(MainActivityNewUi activity, View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void menuAction8(MainActivityNewUi activity, View view) {
        // Its result arrives through ResultDispatcher 1 in handleResult.
        activity.subscriptionLauncher.launch(new Intent(activity, SubscriptionActivity.class));
    }

    public static void menuAction9(MainActivityNewUi activity, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapped in a chooser and started through startActivitySafely, so a device with no app to
        // share to gets a toast instead of a crash.
        activity.startActivitySafely(Intent.createChooser(intent, activity.getString(R.string.share_arr)));
    }

    public static void menuActionDefault(MainActivityNewUi activity, View view) {
        activity.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Dialog listeners that only close their dialog.
     */
    public static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * No action when a dialog closes.
     */
    public static void onDialogDismissed(MainActivityNewUi activity, DialogInterface dialog) {
    }

    /** The subscription screen's answer (ResultDispatcher 1). */
    public static void handleResult(MainActivityNewUi activity, ActivityResult result) {
        // Only RESULT_OK shows the ads-removed message; a cancelled or failed purchase returns
        // silently.
        if (result.getResultCode() == RESULT_OK) {
            ToastUtils.showSuccess(activity, activity.getString(R.string.adsareremoved));
        }
    }
}
