/*
 * Persists a switch toggle as the "isBio" preference for one of two gallery screens, then posts a
 * follow-up task to that screen's UI thread. The mode chosen at construction picks the screen: 0
 * casts the target to GalleryActivity, and any other value casts it to GalleryActivityNewUi. The
 * activity passed in must match the mode, or the cast throws ClassCastException.
 */
package com.daldelin.ucdownloader.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;

public final class BioSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects GalleryActivity; every other value, including negatives, selects
     * GalleryActivityNewUi.
     */
    public final int mode;
    public final AppCompatActivity target;
    public final SwitchCompat switchView;
    public final SharedPreferences preferences;

    public BioSwitchListener(AppCompatActivity activity, SwitchCompat switchCompat, SharedPreferences prefs, int mode) {
        this.mode = mode;
        target = activity;
        switchView = switchCompat;
        preferences = prefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) target;
                // The flag is read from the switch itself rather than from isChecked; inside this
                // callback the two agree, so bioEnabled follows the new state.
                galleryActivity.bioEnabled = switchView.isChecked();
                // Setting the state the switch already has does not fire another change callback,
                // because CompoundButton only notifies on an actual change.
                switchView.setChecked(isChecked);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isBio", galleryActivity.bioEnabled);
                // apply writes asynchronously, so the in-memory bioEnabled is updated before the
                // preference reaches disk.
                editor.apply();
                galleryActivity.runOnUiThread(new androidx.activity.DeferredTask(galleryActivity, 12));
                return;

            default:
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) target;
                galleryActivityNewUi.bioEnabled = switchView.isChecked();
                switchView.setChecked(isChecked);
                SharedPreferences.Editor newUiEditor = preferences.edit();
                newUiEditor.putBoolean("isBio", galleryActivityNewUi.bioEnabled);
                newUiEditor.apply();
                galleryActivityNewUi.runOnUiThread(new androidx.activity.DeferredTask(galleryActivityNewUi, 14));

        }
    }
}
