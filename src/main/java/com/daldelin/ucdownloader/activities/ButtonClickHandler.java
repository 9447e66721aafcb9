/*
 * One dialog button listener serves several screens: the kind fixed at construction picks the
 * action, and the target is cast to the type that action needs. A click can store a shown flag,
 * ask the system to exempt this app from battery optimization, reset a web view's session, save a
 * chosen video, or hand the click to a prompt helper. Unknown kinds only log.
 */
package com.daldelin.ucdownloader.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;
import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.daldelin.ucdownloader.facebookstorysaver.FacebookPrivateWebview;
import com.daldelin.ucdownloader.webservices.FbVideoDownloader;
import com.daldelin.ucdownloader.webservices.FbVideoQualityPicker;

import media.MediaSaver;

public final class ButtonClickHandler implements DialogInterface.OnClickListener {

    // Selects which dialog this listener serves.
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch for this kind, or a click throws
     * ClassCastException.
     */
    public final Object target;

    public ButtonClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                // Both gallery screens write the same key in the same preferences file, so setting
                // it from either screen sets it for both.
                Context context = (GalleryActivity) this.target;
                SharedPreferences sharedPreferences = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("istutshownlong", true);
                editor.apply();
                return;
            }
            case 1: {
                Context context = (GalleryActivityNewUi) this.target;
                SharedPreferences sharedPreferences = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("istutshownlong", true);
                editor.apply();
                return;
            }
            case 2: {
                Context context = (MainActivityLivewallpaper) this.target;
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The data URI is built from this app's own package name, so the request concerns
                // only this app.
                Uri data = Uri.parse("package:" + context.getPackageName());
                intent.setData(data);
                context.startActivity(intent);
                return;
            }
            case 3: {
                FacebookPrivateWebview fbPrivateVideo = (FacebookPrivateWebview) this.target;
                // History, form data, disk cache and then every cookie are wiped before the home
                // page reloads with the screen's headers, so the reload starts with no saved
                // session.
                fbPrivateVideo.binding.webView.clearHistory();
                fbPrivateVideo.binding.webView.clearFormData();
                fbPrivateVideo.binding.webView.clearCache(true);
                CookieSyncManager.createInstance(fbPrivateVideo);
                CookieManager.getInstance().removeAllCookie();
                fbPrivateVideo.binding.webView.loadUrl(FacebookPrivateWebview.HOME, fbPrivateVideo.headers);
                return;
            }
            case 4: {
                FbVideoQualityPicker picker = (FbVideoQualityPicker) this.target;
                // Here which is the tapped list position, so tapping the second entry (which = 1)
                // saves videos.get(1) as Facebook_ plus the current milliseconds, with an .mp4
                // extension.
                MediaSaver.save(FbVideoDownloader.getActivity(), picker.videos.get(which).getUrl(), "Facebook_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 5:
                com.onesignal.notifications.internal.registration.impl.Ahx_2.aux((com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt) this.target, dialogInterface, which);
                return;
            // Reached for any kind above 5 or below 0.
            default:
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
        }
    }
}
