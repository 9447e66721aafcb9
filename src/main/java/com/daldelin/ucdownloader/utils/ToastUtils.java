package com.daldelin.ucdownloader.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.instagram.adapter.ClickHandler;
import callbacks.DismissListener;

/**
 * The app's shared helpers: toasts, link extraction, file names, network state, user agents and
 * the app-wide flags.
 */
public final class ToastUtils {
    /**
     * A link ends at whitespace, a quote or an angle bracket, so links inside quoted text or HTML
     * stop before the closing quote. Trailing "." or ")" stays in the link.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s\"'<>]+");
    /** A typed Instagram profile link, or a plain user name. */
    private static final Pattern PROFILE = Pattern.compile("(?:https?://)?(?:www\\.)?instagram\\.com/([A-Za-z0-9._]+)/?(?:\\?\\S*)?|@?([A-Za-z0-9._]{1,30})");
    /**
     * One Random shared by every caller; java.util.Random may be used from several threads.
     */
    private static final Random RANDOM = new Random();

    /** Opens MainActivityNewUi instead of MainActivity: Remote Config's "new_ui", read by SplashScreen. */
    public static boolean useNewUi = false;
    /** The last purchases query's answer; the lasting premium state is RemoteConfigReader's. */
    public static boolean isPurchased = false;
    /**
     * Null until assigned; getUserAgent returns it as is.
     */
    public static String userAgent;
    public static String myInstagramTempCookies = "";
    /** The app's notification channel: NotificationHelper makes it under the package name. */
    public static final String CHANNEL_ID = "com.daldelin.ucdownloader";
    public static String appName;
    /** The status code the app's server last answered (ApiResponseHandler 1). */
    public static int code;
    public static final String[] userAgents = {
            "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 13; SM-S911B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 14_2) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.2 Safari/605.1.15"
    };

    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void showSuccess(Context context, String text) {
        show(context, text);
    }

    public static void showError(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showErrorToast(Context context, String text) {
        showError(context, text);
    }

    /** Tells the user when the server's last status code (code) is not 200. */
    public static void handleCode(Context context) {
        // code starts at 0, so calling this before any server answer also shows the error.
        if (code != 200) {
            showError(context, context.getString(com.daldelin.ucdownloader.R.string.somthing));
        }
    }

    /** The user whose stories the typed profile link or name asks for; null for any other text. */
    public static String storyUsername(String text) {
        Matcher matcher = PROFILE.matcher(text.trim());
        return !matcher.matches() ? null : matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
    }

    /** Every http(s) link in the text, in order. */
    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = URL_PATTERN.matcher(text);
        // find() walks left to right without overlap; the list is empty when there is no link.
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /**
     * Links as the page script returned them (a JSON string: quoted, with escaped "&" and "/"),
     * made plain, without repeats, in the order found.
     */
    public static ArrayList<String> prepareLinks(ArrayList<String> links) {
        ArrayList<String> plain = new ArrayList<>();
        for (String link : links) {
            plain.add(link.replace("\"", "").replace("\\u0026", "&").replace("\\/", "/").trim());
        }
        return UrlUtils.distinct(plain);
    }

    /** A page script's result as evaluateJavascript gives it (a JSON value), as plain text. */
    public static String plainScriptResult(String result) {
        // A null result passes through as null.
        return result == null ? null : result.replace("\"", "").replace("\\u0026", "&").replace("\\/", "/").trim();
    }

    /** The name of the URL's last path segment without its extension, e.g. "abc" for ".../abc.mp4?x=1". */
    public static String getVideoFileName(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        if (segment == null) {
            return "";
        }
        int dot = segment.lastIndexOf('.');
        // dot > 0 keeps a name that starts with its only dot whole (".mp4" stays ".mp4");
        // "a.b.mp4" gives "a.b".
        return dot > 0 ? segment.substring(0, dot) : segment;
    }

    public static String getPhotoFileName(String url) {
        return getVideoFileName(url);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The rate-us prompt: "Rate us" opens the store listing (ClickHandler 5), "Not now" closes it. */
    public static void rateApp(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(com.daldelin.ucdownloader.R.layout.custom_dialog_rateus);
        dialog.findViewById(com.daldelin.ucdownloader.R.id.notnow_dialog).setOnClickListener(new DismissListener(dialog, 1));
        dialog.findViewById(com.daldelin.ucdownloader.R.id.rateus_dialog).setOnClickListener(new ClickHandler(5, activity, dialog));
        dialog.show();
    }

    /** A random int from 0 to bound - 1. */
    public static int randomInt(int bound) {
        // bound must be positive; nextInt throws IllegalArgumentException for 0 or less.
        return RANDOM.nextInt(bound);
    }

    public static int randomIndex(int bound) {
        return randomInt(bound);
    }

    /** The device's default HTTP user agent. */
    public static String fetchUserAgent() {
        // Null where the property is not set.
        return System.getProperty("http.agent");
    }

    public static String getUserAgent() {
        return userAgent;
    }
}
