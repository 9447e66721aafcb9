package com.daldelin.ucdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWebView;

import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.libs.androidnetworking.AndroidNetworking;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import sites.StandInServer;

/**
 * Starts the app as Android does (Application, then the manifest's launcher activity), prints each
 * screen it lands on and saves a PNG of it under target/. The system property "taps" is a
 * comma-separated list of view id names or visible texts, tapped in turn (in the current screen's
 * showing dialog first; a list's row, a dialog's too, as that list's item); "back" presses back (a showing dialog first, then the screen, which returns to
 * the screen below when it finishes); "wait" lets a few seconds pass for background work; "long:X"
 * long-presses X; "pull:id" pulls that list down to refresh it; "id=text" types the text into that field; "page": the shown (else the hidden loaded, else the off-screen script's) WebView's page finishes
 * loading and the site answers each of its scripts (and what they log) and bridge calls in the site's form, linking the file
 * "page.media" (else 64 KiB of zeros) served here; on Instagram's login page the site first sets a signed-in user's
 * session cookies. A screen opened for a result hands its result to the one below when it finishes. A permission request is answered as a user
 * tapping Allow, a file picker as a user picking the file that "pick" names (none: backing out), and the system's
 * live-wallpaper chooser by showing the wallpaper's engine; the system's DownloadManager carries out queued downloads,
 * and MediaPlayer opens a file on this machine with its length (ffprobe), as the system's player does. New notifications, newly saved files and playing sounds are printed after the screen. Run by the
 * README's start command; not a test. The system property "files" names a folder whose contents are copied
 * into Download/WelbeRio/ (the gallery's folders) first. Services that the app starts are created and started as
 * Android does; windows over other apps (overlays) are printed like dialogs and tapped first. "copy:TEXT" puts
 * TEXT on the clipboard as a user copying it in another app; "push" delivers a push message to the manifest's
 * messaging service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLauncher.PageWebView.class)
public class AppLauncher {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The intent that opened each screen that was opened for a result. */
    private final java.util.Map<Activity, Intent> resultRequests = new java.util.HashMap<>();
    private final Set<String> seenNotifications = new HashSet<>();
    private final Set<String> seenFiles = new HashSet<>();
    private MockWebServer media;
    private int screenNumber;
    private String lastToast;

    @Test
    public void launch() throws Exception {
        playMedia();
        if (System.getProperty("files") != null) {
            // These are copied before newFiles() records what already exists, so they are not
            // reported as saved.
            org.apache.commons.io.FileUtils.copyDirectory(new File(System.getProperty("files")), new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WelbeRio"));
        }
        String media = System.getProperty("sites.media");
        if (media != null) {
            StandInServer server = StandInServer.start(new File(media), Integer.getInteger("sites.port", 0));
            // The base URLs are replaced before the first screen opens.
            RetrofitClient.BASE_URL = server.baseUrl();
            RetrofitClient.FACEBOOK_BASE_URL = server.baseUrl();
            com.daldelin.ucdownloader.snapchatstorysaver.SnapChatBulkStoryDownloader.SNAPCHAT_BASE_URL = server.baseUrl();
            DownloadVideosMain.TRILLER_BASE_URL = DownloadVideosMain.MXTAKATAK_MEDIA_BASE_URL = DownloadVideosMain.LIKEE_BASE_URL = DownloadVideosMain.X2DOWNLOAD_BASE_URL = server.baseUrl();
            System.out.println("== stand-in sites' server at " + server.baseUrl() + " on " + media);
        }
        String session = System.getProperty("instagram.session");
        if (session != null) {
            // As the login screen saves it after a login.
            RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit()
                    .putString(PreferenceHelper.KEY_INSTA_DATA, new Gson().toJson(new ModelInstagramPref(session, "1",
                            "sessionid=" + session + "; ds_user_id=1", "", "true"))).commit();
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This records the files already in shared storage, so later prints list only files the
        // app saves.
        newFiles();
        open(launch);
        settle();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) {
                continue;
            }
            Activity activity = current();
            Dialog dialog = showingDialog(activity);
            if (tap.equals("back")) {
                System.out.println("== back");
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                // A user's quick presses: less than the two seconds that the app's double-back check gives.
                settle(4);
                continue;
            }
            if (tap.equals("page")) {
                page(activity);
                continue;
            }
            if (tap.equals("wait")) {
                System.out.println("== wait");
                // This waits 50 × 100 ms = 5 s of real time, running the looper each time.
                // Notifications are printed as they appear, so one that is cancelled before the
                // end is still printed.
                for (int step = 0; step < 50; step++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                    printNotifications(activity);
                }
                settle();
                continue;
            }
            if (tap.startsWith("pull:")) {
                // Only the screen's own views are searched here, not dialogs or overlays.
                View list = find(activity.getWindow().getDecorView(), tap.substring(5));
                System.out.println("== pull down " + tap.substring(5) + (list == null ? ": nothing on screen matches" : ""));
                if (list != null) {
                    pull(list);
                    settle();
                }
                continue;
            }
            if (tap.startsWith("copy:")) {
                copy(tap.substring(5));
                continue;
            }
            if (tap.equals("push")) {
                push();
                continue;
            }
            // This branch is reached only after back, page, wait, pull:, copy: and push, so those
            // are never taken as typing even when they contain '='.
            if (tap.contains("=")) {
                // With limit 2, "a=b=c" types "b=c" into a.
                String[] field = tap.split("=", 2);
                View box = find(activity.getWindow().getDecorView(), field[0]);
                System.out.println("== type '" + field[1] + "' into " + field[0] + (box instanceof TextView ? "" : ": no such field"));
                if (box instanceof TextView) {
                    ((TextView) box).setText(field[1]);
                }
                continue;
            }
            boolean longPress = tap.startsWith("long:");
            String name = longPress ? tap.substring(5) : tap;
            // Overlays are searched first, then the screen's dialog, then the screen, following
            // what lies on top.
            View target = findInOverlays(name);
            if (target == null && dialog != null) {
                target = find(dialog.getWindow().getDecorView(), name);
            }
            if (target == null) {
                target = find(activity.getWindow().getDecorView(), name);
            }
            System.out.println("== " + (longPress ? "long-press" : "tap") + " '" + name + "'" + (target == null ? ": nothing on screen matches" : ""));
            // A finger on a row's text taps the row: a list's (dialog or screen) item, else the clickable view around it.
            while (target != null && !longPress && !target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            // A matched row, or one reached by walking up, is clicked as the list's item with id
            // 0, so the list's item listener runs rather than a click on the row.
            if (target != null && target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                list.performItemClick(target, list.getPositionForView(target), 0);
                settle();
            } else if (target != null) {
                if (longPress) {
                    target.performLongClick();
                } else {
                    target.performClick();
                }
                settle();
            }
        }
    }

    private Activity current() {
        return screens.peek().get();
    }

    /** Starts the activity of the intent on top of the current screen, as Android's task stack does. */
    private void open(Intent intent) throws Exception {
        if (!screens.isEmpty() && current().isFinishing()) {
            // A finishing screen does not stay below the new one; it is destroyed.
            screens.pop().pause().stop().destroy();
        } else if (!screens.isEmpty()) {
            // Otherwise the screen stays below, stopped, and is restarted when the new one
            // finishes.
            screens.peek().pause().stop();
        }
        // The intent must name an Activity class of the app. setup() takes the new screen through
        // to resumed.
        screens.push(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /**
     * Runs the main looper, follows every activity that the current one starts, goes back to the screen
     * below when the current one finishes, then prints the screen.
     */
    private void settle() throws Exception {
        settle(8);
    }

    /** As settle(), letting at least steps times a quarter second of looper time pass each round. */
    private void settle(int steps) throws Exception {
        // There are at most 20 rounds. Each start handled or screen finished uses one, so a longer
        // chain stops at the screen it reached.
        for (int round = 0; round < 20; round++) {
            // Real time too, while requests are out on the network (up to a minute).
            for (int wait = 0; wait < 240 && (wait < steps || AndroidNetworking.getClient().dispatcher().runningCallsCount() > 0); wait++) {
                // Looper time and real time move together, so delayed posts and real network
                // callbacks both run. The default 8 steps is 8 × 250 ms = 2 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(250);
                printNotifications(current());
            }
            Activity activity = current();
            performDownloads(activity);
            startServices();
            // Each start is in both of the instrumentation's lists, the one with its request code too.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    allow(activity, next);
                } else if (next.getComponent() == null && isPicker(next)) {
                    pick(activity, next);
                } else if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.getAction())) {
                    liveWallpaper(next);
                } else if (next.getComponent() == null) {
                    System.out.println("== sent outside the app: " + next);
                } else {
                    open(next);
                    // A plain startActivity records request code -1, so only starts made for a
                    // result are kept for the result hand-back.
                    if (started.requestCode >= 0) {
                        resultRequests.put(current(), next);
                    }
                }
                // Another round follows, so the screen just opened, or the one just answered, gets
                // its own looper time and starts.
                continue;
            }
            // The bottom screen is never popped, even when it finishes, so current() always has a
            // screen.
            if (!activity.isFinishing() || screens.size() == 1) {
                break;
            }
            ActivityController<? extends Activity> finished = screens.pop();
            finished.pause().stop().destroy();
            System.out.println("== " + activity.getClass().getSimpleName() + " finished");
            // The screen below is restarted first, so it is started when it gets the result.
            screens.peek().restart();
            // A screen opened for a result hands its result code and data to the one that opened it, before that one resumes.
            Intent request = resultRequests.remove(activity);
            if (request != null) {
                System.out.println("== result " + shadowOf(activity).getResultCode() + " to " + current().getClass().getSimpleName());
                shadowOf(current()).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            screens.peek().resume();
        }
        print(current());
    }

    /**
     * The shown WebView's page finishes loading (Robolectric's WebView loads none), and the site
     * answers the page's scripts and bridge calls in its own form (answerScripts); with none, the
     * page's download starts. The media file it links is served on this machine.
     */
    private void page(Activity activity) throws Exception {
        // The search order is a visible WebView, then a hidden one that loaded a URL, then the
        // last parentless one given a script.
        WebView webView = findWebView(activity.getWindow().getDecorView(), false);
        if (webView == null) {
            webView = findWebView(activity.getWindow().getDecorView(), true);
        }
        if (webView == null) {
            webView = PageWebView.offScreen;
        }
        if (webView == null) {
            System.out.println("== page: no web page on screen");
            return;
        }
        File file = System.getProperty("page.media") == null ? null : new File(System.getProperty("page.media"));
        String fileName = file == null ? "clip.mp4" : file.getName();
        // The server is started on the first page and kept for the run, serving that page's file
        // to every later page.
        if (media == null) {
            media = mediaServer(file);
        }
        // The link's text starts with the host name of the site's media server, as the screens' code reads it.
        String name = activity.getClass().getSimpleName();
        // The host name becomes the URL's user part, so the text begins with it while the request
        // still reaches this machine's server. The screen's class name picks which host.
        String url = media.url("/" + fileName).newBuilder()
                .username(name.contains("TikTok") ? "v16m.muscdn.app" : name.contains("Facebook") ? "video.xx.fbcdn.net" : "scontent.cdninstagram.com")
                .build().toString();
        boolean stories = shadowOf(webView).getWebViewClient() instanceof app.ui.callbacks.InstaLoginWebViewClient;
        if (stories) {
            // The stories site's page links the file, its token naming it (header.base64url(JSON).signature), among its own links
            url += "?token=h." + android.util.Base64.encodeToString(("{\"url\":\"" + url + "\",\"filename\":\"" + fileName + "\"}")
                    .getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING) + ".s";
        }
        String pageUrl = shadowOf(webView).getLastLoadedUrl();
        // The cookies are set before onPageFinished, so the screen finds a signed-in session when
        // the page finishes.
        if (InstagramLoginActivity.LOGIN_URL.equals(pageUrl)) {
            signIn(pageUrl);
        }
        System.out.println("== page " + pageUrl + " finished; it gives " + url);
        if (shadowOf(webView).getWebViewClient() != null) {
            shadowOf(webView).getWebViewClient().onPageFinished(webView, pageUrl);
        }
        if (shadowOf(webView).getWebChromeClient() != null) {
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        }
        // A download starts only when no script ran, so a screen that reads its link through
        // scripts is not also handed a download. With no file, the length is 64 × 1024 = 65,536
        // bytes.
        if (!answerScripts(activity, webView, pageUrl, url) && shadowOf(webView).getDownloadListener() != null) {
            shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", "video/mp4", file == null ? 64 * 1024 : file.length());
        }
        settle();
    }

    /** Instagram's sign-in, as its page does once a user has signed in: it sets the session's cookies for the page. */
    private static void signIn(String pageUrl) {
        java.util.Random random = new java.util.Random();
        // nextInt(Integer.MAX_VALUE) gives 0 to 2^31−2, so the id runs from 1 to 2^31−1: never 0,
        // and no overflow. Each run draws new values.
        String user = String.valueOf(1 + random.nextInt(Integer.MAX_VALUE));
        for (String cookie : new String[]{"csrftoken=" + Long.toHexString(random.nextLong()),
                "sessionid=" + user + "%3A" + Long.toHexString(random.nextLong()), "ds_user_id=" + user}) {
            android.webkit.CookieManager.getInstance().setCookie(pageUrl, cookie);
            System.out.println("== sign-in: the site sets " + cookie);
        }
    }

    /** Does what the system's DownloadManager does with each new request: fetches it and says so. */
    private void performDownloads(Activity activity) throws Exception {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Every id up to the count is tried, 0 included. An id with no request is skipped, and one
        // already marked successful is not fetched again in later rounds.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null || shadowOf(request).getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            File file = new File(shadowOf(request).getDestination().getPath());
            file.getParentFile().mkdirs();
            // The fetch goes through java.net.URL, so an https link depends on the default socket
            // factory that mediaServer sets. The destination must be a file Uri.
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("== downloaded " + shadowOf(request).getUri() + " to " + file + " (" + file.length() + " bytes)");
            // The request is marked done before the broadcast, so the next round skips it.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            activity.getApplicationContext().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    /** The shown WebView, or with hidden set a hidden one that loaded a page. */
    private static WebView findWebView(View view, boolean hidden) {
        // Only the WebView's own visibility is checked, not its parents'. With hidden set, any
        // WebView that loaded a URL matches, visible or not.
        if (view instanceof WebView && (hidden ? shadowOf((WebView) view).getLastLoadedUrl() != null : view.getVisibility() == View.VISIBLE)) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i), hidden);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a finger from the top of the view 400 pixels down and lets go. */
    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // Each pair is {action, y}: down at y=10, moves to 200 and 410, up at 410. x stays 10 and
        // all events share one time, making a 400 px drag with no time in between.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 410}, {MotionEvent.ACTION_UP, 410}}) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 10, step[1], 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled once it has been dispatched, since obtain takes events from a
            // pool.
            event.recycle();
        }
    }

    /** Answers a permission request as a user tapping Allow on the system's permission screen. */
    private static void allow(Activity activity, Intent request) {
        // The request must carry the names; String.join fails on null.
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        System.out.println("== permission request " + String.join(", ", names) + ": allowed");
        shadowOf(activity.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screenNumber + ": " + activity.getClass().getName());
        dump(root, "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
        Dialog dialog = showingDialog(activity);
        if (dialog != null) {
            System.out.println("  dialog:");
            dump(dialog.getWindow().getDecorView(), "    ");
        }
        for (View overlay : overlays()) {
            System.out.println("  dialog over other apps:");
            dump(overlay, "    ");
        }
        // screenNumber counts every print, so the PNG names match the printed "screen N" lines.
        File png = new File("target/screen-" + screenNumber++ + ".png");
        png.getParentFile().mkdirs();
        // A root that has not been laid out yet (size 0) is drawn at 480×800 so a bitmap can still
        // be made.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getAbsolutePath());
        printNotifications(activity);
        printPlaying();
        for (File file : newFiles()) {
            System.out.println("  saved file: " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
        }
    }

    /** Prints each notification that was not showing at the last look (title, text, action titles). */
    private void printNotifications(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            StringBuilder line = new StringBuilder("  notification: ")
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                line.append(" [").append(action.title).append("]");
            }
            // Notifications are deduplicated by the printed line. One updated with the same title,
            // text and actions is not printed again, and two identical ones print once.
            if (seenNotifications.add(line.toString())) {
                System.out.println(line);
            }
        }
    }

    /** Files under the shared storage folders (Download, Pictures, ...) that were not there at the last look. */
    private List<File> newFiles() {
        List<File> found = new ArrayList<>();
        // The parent of Download is the shared storage root, so Pictures, Movies and the other
        // folders are searched too.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile(), found);
        // The key is path plus length, so a file that grows or is rewritten with a new size counts
        // as new again. seenFiles is updated in the same pass.
        found.removeIf(file -> !seenFiles.add(file.getAbsolutePath() + ":" + file.length()));
        return found;
    }

    private static void collect(File folder, List<File> found) {
        // A missing or unreadable folder gives null from listFiles and adds nothing.
        File[] children = folder == null ? null : folder.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                collect(child, found);
            } else {
                found.add(child);
            }
        }
    }

    /** The latest showing dialog whose window belongs to the given screen. */
    private static Dialog showingDialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is read latest first, so the dialog on top wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            // The dialog's context may wrap the activity in a themed wrapper; unwrapping it ties
            // the dialog to its screen.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                return dialog;
            }
        }
        return null;
    }

    private void dump(View view, String indent) {
        // INVISIBLE and GONE views hide their whole subtree, here as in find.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            text = shown == null ? "" : "[picture " + shown.getWidth() + "x" + shown.getHeight() + "]";
        }
        if (view instanceof VideoView && shadowOf((VideoView) view).getVideoPath() != null) {
            text = "[video " + new File(shadowOf((VideoView) view).getVideoPath()).getName() + (((VideoView) view).isPlaying() ? ", playing" : "") + "]";
        }
        // A view with neither id nor text is left out, though its children are still listed.
        if (id != null || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (id != null ? " #" + id : "") + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private View find(View view, String tap) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Id names match exactly and visible texts match case-insensitively. The first match in
        // depth-first order wins.
        if (tap.equals(idName(view))
                // A dialog's title is not a button of the same name.
                || (view instanceof TextView && !"alertTitle".equals(idName(view)) && tap.equalsIgnoreCase(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), tap);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Services, the clipboard and push messages
    private final java.util.Map<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    private int serviceStarts;

    /** Creates (once) and starts each service that the app started, as Android does. */
    private void startServices() throws Exception {
        Intent intent;
        // Every pending start is drained, and the looper idles after each one, so work a start
        // posts runs before the next start.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            System.out.println("== service " + intent.getComponent().getShortClassName() + " started");
            // Flags are 0. The start id is one counter shared by all services, starting at 1.
            service(intent).startCommand(0, ++serviceStarts);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The running service that the intent names, created as Android does if it is not running. */
    private ServiceController<? extends Service> service(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            // Services are keyed by class name, so a second start reaches the same instance. None
            // is stopped here.
            services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
        }
        return services.get(name);
    }

    /** A user copies the text in another app. */
    private void copy(String text) throws Exception {
        System.out.println("== copy '" + text + "'");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
        settle();
    }

    /** The push service delivers a message to the manifest's messaging service (this app's sends no data). */
    private void push() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // This takes the first service that answers MESSAGING_EVENT. get(0) throws when the
        // manifest declares none.
        android.content.pm.ServiceInfo info = app.getPackageManager().queryIntentServices(intent, 0).get(0).serviceInfo;
        intent.setClassName(app, info.name);
        System.out.println("== push message to " + intent.getComponent().getShortClassName());
        ((FirebaseMessagingService) service(intent).get()).onMessageReceived(new RemoteMessage(new Bundle()));
        settle();
    }

    /** The windows over other apps (overlay window types), the latest first. */
    private static List<View> overlays() {
        List<View> found = new ArrayList<>();
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(manager)).getViews()) {
            // A view whose params are not WindowManager.LayoutParams counts as type 0 and is left
            // out.
            int type = view.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) view.getLayoutParams()).type : 0;
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY || type == WindowManager.LayoutParams.TYPE_PHONE) {
                // Views are inserted at the front, so the list runs latest first and overlay
                // searches prefer the newest window.
                found.add(0, view);
            }
        }
        return found;
    }

    private View findInOverlays(String tap) {
        for (View overlay : overlays()) {
            View found = find(overlay, tap);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Pickers and the live wallpaper

    /** An intent for the system's file picker (GET_CONTENT, PICK, OPEN_DOCUMENT), or a chooser wrapping one. */
    private static boolean isPicker(Intent intent) {
        // A chooser is unwrapped one level only.
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
        return inner != null && List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT).contains(inner.getAction());
    }

    /** Answers a picker as a user picking the file that "pick" names (a document's content Uri), else backing out. */
    private static void pick(Activity activity, Intent request) {
        String name = System.getProperty("pick");
        if (name == null) {
            System.out.println("== picker " + request + ": nothing picked (no -Dpick)");
            shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        File file = new File(name);
        // The document id is the encoded file name, so the same name always gives the same Uri.
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + Uri.encode(file.getName()));
        // The file is opened anew each time the app reads the Uri, so a missing file fails then,
        // not here.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("== picker " + request + ": picked " + file + " as " + uri);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Plays the system's live-wallpaper chooser: sets the named WallpaperService, whose engine then shows and plays. */
    private void liveWallpaper(Intent request) throws Exception {
        ComponentName name = request.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class);
        // This service is not kept in services and is not started by an intent.
        WallpaperService service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(WallpaperService.class)).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // The engine is created, gets its surface and is then made visible, in that order.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // What it plays is printed with the screen, as every playing MediaPlayer is.
        System.out.println("== live wallpaper " + name.getShortClassName() + " set and visible");
    }

    // Playing sound and video
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** MediaPlayer opens a file on this machine as the system's player does: with its length (ffprobe); others fail. */
    private void playMedia() {
        // This runs first in launch, so every player the app creates is recorded, in creation
        // order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File(path(source).replaceFirst("^file://", ""));
            try {
                // ffprobe prints the duration in seconds, so "12.345" becomes 12345 ms.
                Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()).start();
                // The output is read before waitFor, so a full pipe cannot block the probe.
                String seconds = new String(probe.getInputStream().readAllBytes()).trim();
                // A path that is not a file, a non-zero exit or output that does not parse gives
                // null.
                return file.isFile() && probe.waitFor() == 0 ? new ShadowMediaPlayer.MediaInfo((int) (Double.parseDouble(seconds) * 1000), 0) : null;
            } catch (Exception e) { // no ffprobe, or no length: not a media file
                return null;
            }
        });
    }

    /** Prints each MediaPlayer that is playing: its file and length. */
    private void printPlaying() {
        for (ShadowMediaPlayer player : players) {
            // Only STARTED players are listed; paused or completed ones are not.
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                System.out.println("  playing: " + path(player.getDataSource()) + " (" + player.getDurationRaw() + " ms)");
            }
        }
    }

    /** The path or URL of a MediaPlayer's data source (Robolectric's DataSource keeps it in a private field). */
    private static String path(DataSource source) {
        return ReflectionHelpers.getField(source, "dataSource");
    }

    // page: the site's answers

    /** A javascript: URL that calls a bridge's method: window.NAME.method(arguments). */
    private static final Pattern BRIDGE_CALL = Pattern.compile("^javascript:window\\.(\\w+)\\.(\\w+)\\((.*)\\);?$", Pattern.DOTALL);

    /**
     * Answers, in the order they ran, the scripts that the page was given, over eight seconds of
     * the page's time (or until the screen ends): a script's callback gets what it reads, as a
     * JSON value (siteAnswer); a javascript: URL that calls a bridge (window.NAME.method('text',
     * expression)) calls that method with the text and the expression's answer. False: none ran.
     */
    private static boolean answerScripts(Activity activity, WebView webView, String pageUrl, String url) throws Exception {
        PageWebView page = org.robolectric.shadow.api.Shadow.extract(webView);
        boolean asked = false;
        for (int step = 0; step < 80 && !activity.isFinishing(); step++) {
            // The size is checked again each time, so scripts that a callback or bridge method
            // adds in reply are answered in the same step.
            while (page.answered < page.scripts.size()) {
                String script = page.scripts.get(page.answered);
                // answered lives on the WebView's shadow, so a later page tap answers only the
                // scripts given since the last one.
                ValueCallback<String> callback = page.callbacks.get(page.answered++);
                asked = true;
                Matcher call = BRIDGE_CALL.matcher(script);
                if (callback != null) {
                    console(webView, script, pageUrl);
                    String answer = siteAnswer(script, pageUrl, url);
                    callback.onReceiveValue(answer == null ? "null" : new GsonBuilder().disableHtmlEscaping().create().toJson(answer));
                } else if (call.find() && shadowOf(webView).getJavascriptInterface(call.group(1)) != null) {
                    Object bridge = shadowOf(webView).getJavascriptInterface(call.group(1));
                    // This splits only on commas followed by an even number of quotes, that is,
                    // commas outside '...' text: "'a,b', x" gives "'a,b'" and "x".
                    String[] args = call.group(3).split(",(?=(?:[^']*'[^']*')*[^']*$)");
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        String arg = args[i].trim();
                        // Quoted text is passed without its quotes. Anything else is answered by
                        // siteAnswer, which may give null.
                        values[i] = arg.matches("'[^']*'") ? arg.substring(1, arg.length() - 1) : siteAnswer(arg, pageUrl, url);
                    }
                    for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
                        // Every public method with that name and argument count is called, so with
                        // overloads more than one may run.
                        if (method.getName().equals(call.group(2)) && method.getParameterCount() == values.length) {
                            method.invoke(bridge, values);
                        }
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return asked;
    }

    /**
     * What the site's page gives a script: its HTML (a link, a video and the page data's
     * playable_url); every link, "@_@"-joined (its own, the media file's, its own); one element's
     * link (the media file's); else nothing (a click, a typed value, play()).
     */
    private static String siteAnswer(String script, String pageUrl, String url) {
        // This is checked first, so a script that reads both the HTML and an href gets the HTML.
        if (script.contains("outerHTML") || script.contains("innerHTML")) {
            return "<html><head></head><body><a href=\"" + pageUrl + "\">Home</a><video src=\"" + url + "\"></video>"
                    + "<script>{\"playable_url\":\"" + url.replace("/", "\\/") + "\"}</script></body></html>";
        }
        if (script.contains("'@_@'")) {
            return pageUrl + "@_@" + url + "@_@" + pageUrl;
        }
        // A script that only clicks, types or plays gets null.
        return script.contains("getAttribute") || script.contains("href") ? url : null;
    }

    /**
     * The site's media server (HTTPS, its certificate trusted by this machine's downloads): every
     * path gives the file, or 64 KiB of zeros.
     */
    private static MockWebServer mediaServer(File file) throws Exception {
        // The file is read once, when the server starts, and is not read again.
        byte[] body = file == null ? new byte[64 * 1024] : Files.readAllBytes(file.toPath());
        String type = file == null ? "video/mp4" : java.net.URLConnection.guessContentTypeFromName(file.getName());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same body. A name whose type cannot be guessed is served as
                // application/octet-stream.
                return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type).setBody(new Buffer().write(body));
            }
        });
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1").build();
        // false means no proxy tunnelling: the server answers TLS directly.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // This sets the JVM default for every later HttpsURLConnection. It trusts the local
        // certificate plus the platform's, so other HTTPS hosts still verify.
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
        server.start();
        return server;
    }

    /** Robolectric's WebView, keeping each script that it is given (evaluateJavascript, a javascript: URL) in order. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();
        final List<ValueCallback<String>> callbacks = new ArrayList<>();
        int answered;
        /** The last WebView given a script outside any screen (the Facebook step's hidden one). */
        static WebView offScreen;
        @org.robolectric.annotation.RealObject
        private WebView real;

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            // A WebView with no parent is outside any screen. The field is static, so the latest
            // such WebView is kept across screens.
            if (real.getParent() == null) {
                offScreen = real;
            }
            scripts.add(script);
            // A null callback becomes a no-op, so null in callbacks marks only a javascript: URL.
            // Scripts and callbacks stay the same length, and their entries pair up by index.
            callbacks.add(callback == null ? value -> { } : callback);
        }

        /** A javascript: URL runs in the page; it loads nothing. */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Other URLs still go to Robolectric's loadUrl, so getLastLoadedUrl records them.
            if (url.startsWith("javascript:")) {
                scripts.add(url);
                callbacks.add(null);
            } else {
                super.loadUrl(url);
            }
        }
    }

    // page: the script's console output

    /**
     * A script that logs (console.log) prints to the WebView's WebChromeClient.onConsoleMessage:
     * the Facebook step's x2download script prints "Hello" and its unpacked result (printed).
     */
    private static void console(WebView webView, String script, String pageUrl) {
        String text = printed(script);
        if (text != null && shadowOf(webView).getWebChromeClient() != null) {
            System.out.println("== page console: " + text);
            shadowOf(webView).getWebChromeClient().onConsoleMessage(new android.webkit.ConsoleMessage(text, String.valueOf(pageUrl), 1,
                    android.webkit.ConsoleMessage.MessageLevel.LOG));
        }
    }

    /**
     * What a script that logs x2download's result (var r = "..."; console.log('Hello'+decodeURIComponent(escape(r))))
     * prints: "Hello" and r. Null: it prints nothing.
     */
    private static String printed(String script) {
        // The quoted string runs to the first '"' not preceded by a backslash, and Gson unescapes
        // it as a JSON string: var r = "a\"b"; gives Helloa"b.
        Matcher result = Pattern.compile("var r = (\".*?(?<!\\\\)\");\\s*console\\.log\\('Hello'\\+", Pattern.DOTALL).matcher(script);
        return result.find() ? "Hello" + new Gson().fromJson(result.group(1), String.class) : null;
    }
}
