package com.daldelin.ucdownloader.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;

/**
 * Shared check-change listener for the biometric switch on both gallery screens. Mode 0 expects a
 * GalleryActivity holder and any other mode expects GalleryActivityNewUi, so a mismatched holder
 * fails the cast.
 */
public final class BioSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity target;
    public final SwitchCompat switchView;
    public final SharedPreferences preferences;

    public BioSwitchListener(AppCompatActivity share, SwitchCompat switchCompat, SharedPreferences copy, int mode) {
        this.mode = mode;
        target = share;
        switchView = switchCompat;
        preferences = copy;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                GalleryActivity gActResult = (GalleryActivity) target;
                // The stored flag is read from the switch itself rather than from isChecked. Both
                // modes write the same "isBio" key.
                gActResult.bioEnabled = switchView.isChecked();
                ((SwitchCompat) switchView).setChecked(isChecked);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("isBio", gActResult.bioEnabled);
                edit.apply();
                // apply() writes in the background, so the follow-up UI work does not wait for the
                // disk write.
                gActResult.runOnUiThread(new androidx.activity.DeferredTask(gActResult, 12));
                return;

            default:
                GalleryActivityNewUi gActResultNew = (GalleryActivityNewUi) target;
                gActResultNew.bioEnabled = switchView.isChecked();
                ((SwitchCompat) switchView).setChecked(isChecked);
                SharedPreferences.Editor edit_ = preferences.edit();
                edit_.putBoolean("isBio", gActResultNew.bioEnabled);
                edit_.apply();
                gActResultNew.runOnUiThread(new androidx.activity.DeferredTask(gActResultNew, 14));

        }
    }
}
