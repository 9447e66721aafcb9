/*
 * Handles clicks on the settings screen, with a fixed kind choosing the action. Kind 0 opens the
 * developer's store page, 1 opens the app's listing, 2 asks ToastUtils to start a rating, 3 opens
 * an email chooser, 4 opens the About screen, and any other kind opens the privacy policy URL.
 * Where no app can handle an intent, SettingTaskRunnable is posted on the UI thread with code 2, 1
 * or 0 to report it.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.newUi.AboutUsActivity;
import com.daldelin.ucdownloader.activities.newUi.SettingActivity;
import com.daldelin.ucdownloader.models.adminpanel.Setting;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity;
        switch (kind) {
            case 0:
                settingActivity = this.activity;
                settingActivity.getClass();
                try {
                    // The page URL ends with the developer id taken from a string resource. If no
                    // app handles it, SettingTaskRunnable with code 2 runs.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + settingActivity.getString(R.string.google_developer_id))));
                    return;
                } catch (ActivityNotFoundException e) {
                    settingActivity.runOnUiThread(new SettingTaskRunnable(settingActivity, 2));
                    return;
                }
            case 1:
                SettingActivity activity2 = this.activity;
                String packageName = activity2.getPackageName();
                try {
                    // The market: scheme is tried first. If no store app accepts it, the same
                    // package id is opened as an https web page.
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            case 2:
                settingActivity = this.activity;
                settingActivity.getClass();
                try {
                    // Any exception from rateApp is printed and swallowed, so the click has no
                    // further effect.
                    ToastUtils.rateApp(settingActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                settingActivity = this.activity;
                settingActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type asks for email apps. The single recipient comes from
                // Setting.getEmail with false, and the subject and body come from string
                // resources.
                intent.setType("message/rfc822");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(Setting.getEmail(settingActivity, false));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{stringBuilder.toString()});
                intent.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(R.string.suggs));
                intent.putExtra("android.intent.extra.TEXT", settingActivity.getString(R.string.entermesss));
                try {
                    // The chooser's title is a single space. If no app can send,
                    // SettingTaskRunnable with code 1 runs.
                    settingActivity.startActivity(Intent.createChooser(intent, " "));
                    return;
                } catch (ActivityNotFoundException e) {
                    settingActivity.runOnUiThread(new SettingTaskRunnable(settingActivity, 1));
                    return;
                }
            case 4:
                settingActivity = this.activity;
                settingActivity.getClass();
                // An explicit in-app intent, so this case has no ActivityNotFoundException
                // handling.
                settingActivity.startActivity(new Intent(settingActivity, AboutUsActivity.class));
                return;
            default:
                SettingActivity activity3 = this.activity;
                activity3.getClass();
                try {
                    // The URL from Setting.getPrivacyPolicy with false is parsed exactly as
                    // returned. If no viewer exists, SettingTaskRunnable with code 0 runs.
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append(Setting.getPrivacyPolicy(activity3, false)).toString())));
                    return;
                } catch (ActivityNotFoundException e) {
                    activity3.runOnUiThread(new SettingTaskRunnable(activity3, 0));
                    return;
                }
        }
    }
}
