/*
 * One click listener class serves many unrelated screens and several material text-field end
 * icons. The int caseId, fixed at construction, picks a branch that casts target to the single
 * type that branch expects and then acts on it. The branches show a dialog, delegate to a screen's
 * static handler, close or go back, launch an external app by package with a toast fallback, save
 * a video through MediaSaver under a time-stamped name, or change the state of a text field end
 * icon. Every branch returns after its work, so no case falls through. Ids of 20 and above, and
 * negatives, all reach the default password-toggle branch.
 */
package com.daldelin.ucdownloader.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.extraFeatures.TikTokWebview;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.daldelin.ucdownloader.utils.ToastUtils;

// Shared click listener; caseId selects which screen's handler runs for the given target.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick and never changes after construction.
     */
    public final int caseId;
    /**
     * Held as Object because the branches need unrelated types. A target of the wrong type for its
     * caseId fails only at click time, with ClassCastException.
     */
    public final Object target;

    /**
     * caseId and clickTarget must be given as a matching pair, since each case casts target to one concrete
     * type.
     */
    public SwitchClickListener(Object clickTarget, int caseId) {
        this.caseId = caseId;
        target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                AllSupportedApps allSupportedApps = (AllSupportedApps) target;
                allSupportedApps.getClass();
                try {
                    // Showing a dialog from a finishing activity can fail with a window token
                    // error, so the dialog is skipped in that state. The catch prints any other
                    // failure, such as one from building the list text, instead of letting the
                    // click crash the app.
                    if (!allSupportedApps.isFinishing()) {
                        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(allSupportedApps);
                        alertDialogBuilder.setTitle("All Supported List");
                        alertDialogBuilder.setMessage(allSupportedApps.buildSupportedList());
                        alertDialogBuilder.setNegativeButton(allSupportedApps.getString(R.string.cancel), new DialogButtonListener(0));
                        alertDialogBuilder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                // Passes the clicked view along, and the screen's static handler decides what to
                // do with it. Case 4 does the same for the search screen.
                BulkDownloaderProfileActivity.handleClick((BulkDownloaderProfileActivity) target, view);
                return;
            case 2:
                // Both full-view image screens act exactly like the system back key.
                androidx.activity.ComponentActivity componentActivity = (FullImageActivity) target;
                componentActivity.onBackPressed();
                return;
            case 3:
                androidx.activity.ComponentActivity arrayComponentActivity = (FullViewArrayActivity) target;
                arrayComponentActivity.onBackPressed();
                return;
            case 4:
                InstagramBulkDownloaderSearch.handleClick((InstagramBulkDownloaderSearch) target, view);
                return;
            case 5:
                Activity subscriptionActivity = (SubscriptionActivity) target;
                subscriptionActivity.getClass();
                // Sets RESULT_CANCELED with an empty intent before finishing, so a caller that
                // started this screen for a result receives a cancel and not RESULT_OK.
                subscriptionActivity.setResult(Activity.RESULT_CANCELED, new Intent());
                subscriptionActivity.finish();
                return;
            case 6:
                Context tikTokDownloadWebview = (TikTokDownloadWebview) target;
                tikTokDownloadWebview.getClass();
                try {
                    // Builds a VIEW intent for a fixed web address and restricts it with
                    // setPackage to one app. If that app is not installed, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead of crashing. Cases 9
                    // through 16 repeat this pattern, each for its own screen type.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadWebview.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadWebview, "Tiktok not Installed");
                    return;
                }
            case 7:
                app.instagram.adapter.DownloadArgs downloadArgs = (app.instagram.adapter.DownloadArgs) target;
                // The file name is the prefix, an underscore and the current epoch milliseconds,
                // so prefix "reel" at 12345 ms gives "reel_12345". The ".mp4" extension is passed
                // separately, and repeated clicks get distinct names as long as the clock has
                // advanced.
                String fileName = downloadArgs.prefix + "_" + System.currentTimeMillis();
                media.MediaSaver.save(downloadArgs.activity, downloadArgs.url, fileName, ".mp4");
                return;
            case 8:
                TikTokWebview tikTokWebview = (TikTokWebview) target;
                String videoUrl = tikTokWebview.videoUrl;
                // Saves only when the URL is non-null, non-empty and contains "http". Otherwise
                // the click does nothing. contains matches that substring anywhere in the string,
                // not only as the scheme prefix.
                if (videoUrl != null && !videoUrl.equals("") && tikTokWebview.videoUrl.contains("http")) {
                    media.MediaSaver.save(tikTokWebview, tikTokWebview.videoUrl, "TikTokWeb_" + System.currentTimeMillis(), ".mp4");
                    return;
                }
                return;
            case 9:
                Context facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) target;
                facebookDownloadCloudBypassWebview_method_2.getClass();
                try {
                    // Same launch-or-toast pattern as case 6, but with a different address and the
                    // same package restriction.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.getfvid.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    facebookDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(facebookDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            case 10:
                Context instagramDownloadCloudBypassWebview_method_0 = (InstagramDownloadCloudBypassWebview_method_0) target;
                instagramDownloadCloudBypassWebview_method_0.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    instagramDownloadCloudBypassWebview_method_0.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(instagramDownloadCloudBypassWebview_method_0, "Tiktok not Installed");
                    return;
                }
            case 11:
                Context tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) target;
                tikTokDownloadCloudBypassWebview_method_2.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            case 12:
                Context tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) target;
                tikTokDownloadCloudBypassWebview_method_3.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_3.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_3, "Tiktok not Installed");
                    return;
                }
            case 13:
                Context tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) target;
                tikTokDownloadCloudBypassWebview_method_4.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_4.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_4, "Tiktok not Installed");
                    return;
                }
            case 14:
                Context tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) target;
                tikTokDownloadCloudBypassWebview_method_5.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_5.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_5, "TikTok not installed");
                    return;
                }
            case 15:
                Context tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) target;
                tikTokDownloadCloudBypassWebview_method_6.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_6.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_6, "Tiktok not Installed");
                    return;
                }
            case 16:
                Context tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) target;
                tikTokDownloadCloudBypassWebview_method_7.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_7.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(tikTokDownloadCloudBypassWebview_method_7, "Tiktok not Installed");
                    return;
                }
            case 17:
                com.google.android.material.datepicker.coVde_2 pickerPart = (com.google.android.material.datepicker.coVde_2) target;
                pickerPart.YJMde();
                throw null;
            case 18:
                com.google.android.material.textfield.ClearTextEndIconDelegate searchFieldController = (com.google.android.material.textfield.ClearTextEndIconDelegate) target;
                // Clears the field's Editable in place, so the same text object stays attached to
                // the EditText, and then refreshes the end icon. When editText is null the click
                // does nothing and the icon is not refreshed.
                EditText editText = searchFieldController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldController.refreshIconState();
                    return;
                }
                return;
            case 19:
                ((com.google.android.material.textfield.DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            default:
                // Default branch: toggles password masking on the field, flipping between masked
                // and plain text.
                com.google.android.material.textfield.PasswordToggleEndIconDelegate passwordToggleController = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) target;
                TextView textView = passwordToggleController.editText;
                if (textView != null) {
                    // The caret position is saved before the transformation method is swapped,
                    // because swapping it can move the caret. It is restored only when it is 0 or
                    // more, since -1 means the field had no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView checkedView = passwordToggleController.editText;
                    // If the field currently uses PasswordTransformationMethod, masking is removed
                    // to show plain text. With no method or any other method, masking is applied.
                    if (checkedView == null || !(checkedView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleController.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleController.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleController.editText.setSelection(selectionEnd);
                    }
                    // Refreshes the end icon after the mask change, as case 18 does after
                    // clearing.
                    passwordToggleController.refreshIconState();
                    return;
                }
                return;
        }
    }
}
