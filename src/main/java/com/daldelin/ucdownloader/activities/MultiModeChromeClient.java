/*
 * One WebChromeClient is shared by several web screens: the mode chosen at construction decides
 * how each callback behaves, and the host object is cast to the matching screen type. Mode 0
 * serves a link-grabbing screen: it blanks the video poster, copies page titles into the window
 * and schedules a delayed task once loading ends. Mode 3 serves Instagram login, saving the
 * session cookies and finishing when they appear. Mode 4 drives a TikTok screen's progress bar and
 * grants only protected media. Modes 1, 2 and 5 read page console output, and mode 5 saves the
 * first .mp4 address it finds. Any callback a mode does not handle falls back to the
 * WebChromeClient default.
 */
package com.daldelin.ucdownloader.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.google.gson.Gson;

import media.MediaSaver;
import app.compat.TaskRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

public final class MultiModeChromeClient extends WebChromeClient {

    /**
     * Its type depends on mode: GetLinkThroughWebView for 0, InstagramLoginActivity for 3, the
     * TikTok screen for 4 and a String file name for 5.
     */
    public final Object host;
    // Selects which screen this client serves.
    public int mode;

    public MultiModeChromeClient(InstagramLoginActivity instagramLoginActivity) {
        this(instagramLoginActivity, 3);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        if (this.mode != 0) {
            return super.getDefaultVideoPoster();
        }
        // Returns a blank 50 by 50 bitmap in place of the WebView's default poster image shown
        // before a video plays.
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        String text;
        String url;
        switch (this.mode) {
            // Returning true in modes 1 and 2 marks the message as handled, so it is logged only
            // through these calls.
            case 1:
                Log.d("chromium-A-WebView", message.message());
                // A message with no address in it logs an empty one.
                text = ToastUtils.extractUrls(StringEscapeUtils.unescapeHtml4(message.message())).stream().findFirst().orElse("");
                Log.d("chromium-A-WebView222 ", text);
                return true;

            case 2:
                Log.d("chromium-WebView", message.message());
                text = ToastUtils.extractUrls(StringEscapeUtils.unescapeHtml4(message.message())).stream().findFirst().orElse("");
                Log.d("chromium-WebView222 ", text);
                return true;

            case 3:
                System.out.println("MyWebViewChromeClient= " + message.message());
                return super.onConsoleMessage(message);

            case 5:
                try {
                    Log.d("chromium-A-WebView", message.message());
                    text = StringEscapeUtils.unescapeHtml4(message.message());
                    ArrayList videoUrls = new ArrayList();
                    // Finds every URL-like run in the unescaped message and keeps those containing
                    // .mp4, in the order they appear.
                    Matcher matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE).matcher(text);
                    while (matcher.find()) {
                        url = text.substring(matcher.start(0), matcher.end(0));
                        if (url.contains(".mp4")) {
                            videoUrls.add(url);
                        }
                    }
                    // With no .mp4 match, get(0) throws IndexOutOfBoundsException, and the catch
                    // reports a failed download; otherwise the first match is saved with the host
                    // string as its name.
                    MediaSaver.save(DownloadVideosMain.activity, (String) videoUrls.get(0), (String) host, ".mp4");
                } catch (Exception exception) {
                    DownloadVideosMain.onDownloadFailed();
                    exception.printStackTrace();
                }
                return true;
        }
        return super.onConsoleMessage(message);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        switch (this.mode) {
            case 3:
                String resource;
                String[] resources = request.getResources();
                int count = resources.length;
                int index = 0;
                // If any resource name starts with one of these prefixes, the method returns
                // without granting or denying the request.
                while (index < count) {
                    resource = resources[index];
                    if (resource.startsWith("ambient-light-sensor") ||
                            resource.startsWith("bluetooth") ||
                            resource.startsWith("hid") ||
                            resource.startsWith("payment") ||
                            resource.startsWith("serial") ||
                            resource.startsWith("usb")) {
                        return;
                    }
                    index++;
                }
                // A request for either camera or microphone grants both capture resources
                // together; a request for neither grants everything asked.
                if (Arrays.asList(request.getResources()).contains("android.webkit.resource.VIDEO_CAPTURE") ||
                        Arrays.asList(request.getResources()).contains("android.webkit.resource.AUDIO_CAPTURE")) {
                    request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE", "android.webkit.resource.AUDIO_CAPTURE"});
                    return;
                }
                request.grant(request.getResources());
                return;

            case 4:
                // Only protected media playback is granted; camera, microphone and the rest are denied.
                if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)) {
                    request.grant(new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
                } else {
                    request.deny();
                }
                return;
        }
        super.onPermissionRequest(request);
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        String sessionId;
        int visibility;
        switch (this.mode) {
            case 3:
                // Cookies are read only when a page reports 100 percent, so each completed page
                // load is checked.
                if (newProgress >= 100) {
                    String url = webView.getUrl();
                    String cookie = CookieManager.getInstance().getCookie(url);
                    try {
                        sessionId = InstagramLoginActivity.getCookieValue(url, "sessionid");
                        String csrftoken = InstagramLoginActivity.getCookieValue(url, "csrftoken");
                        String userId = InstagramLoginActivity.getCookieValue(url, "ds_user_id");

                        // All three cookies must be present; until then nothing is stored and the
                        // login screen stays open.
                        if (sessionId != null && csrftoken != null && userId != null) {
                            ModelInstagramPref modelInstagramPref = new ModelInstagramPref(sessionId, userId, cookie, csrftoken, "true");
                            Context context = (InstagramLoginActivity) host;
                            SharedPreferences sharedPreferences = context.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);
                            String json = new Gson().toJson(modelInstagramPref);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // The session is stored as Gson JSON under instadata in its own
                            // preferences file. The web view is destroyed before the result is
                            // returned and the activity finishes.
                            editor.putString("instadata", json);
                            editor.apply();
                            webView.destroy();
                            Intent intent = new Intent();
                            intent.putExtra("result", "result");
                            ((InstagramLoginActivity) host).setResult(Activity.RESULT_OK, intent);
                            ((InstagramLoginActivity) host).finish();
                        }
                    } catch (Exception e) {
                        // A failure while reading or saving cookies is only printed, and the
                        // screen stays open.
                        e.printStackTrace();
                    }
                }
                return;

            case 4:
                TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebViewMain = (TikTokDownloadCloudBypassWebview_method_5) host;
                if (newProgress >= 100) {
                    // Progress of 100 hides the bar and anything lower shows it; for example, 42
                    // shows it filled to 42.
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                tikTokDownloadCloudBypassWebViewMain.binding.progressBar.setVisibility(visibility);
                tikTokDownloadCloudBypassWebViewMain.binding.progressBar.setProgress(newProgress);
                return;

            case 0:
                if (newProgress >= 100) {
                    GetLinkThroughWebView getLinkThroughWebView = (GetLinkThroughWebView) host;
                    // Each full-progress callback runs the task after a two-second wait and keeps
                    // the task in the host's pendingTask field.
                    TaskRunnable taskRunnable = new TaskRunnable(14, this, webView);
                    getLinkThroughWebView.pendingTask = taskRunnable;
                    getLinkThroughWebView.handler.postDelayed(taskRunnable, 2000L);
                }
                return;
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        switch (this.mode) {
            case 0:
                ((GetLinkThroughWebView) this.host).getWindow().setTitle(title);
                break;
            default:
                super.onReceivedTitle(webView, title);
                break;
        }
    }

    public MultiModeChromeClient(final TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebViewMain) {
        this(tikTokDownloadCloudBypassWebViewMain, 4);
    }

    /**
     * Modes without a dedicated constructor use this one directly; the two typed constructors pass
     * 3 and 4.
     */
    public MultiModeChromeClient(final Object host, final int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }
}
