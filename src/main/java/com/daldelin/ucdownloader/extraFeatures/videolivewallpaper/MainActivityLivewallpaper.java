/*
 * Lets the user pick a video and copies it to one fixed file in the app's private storage. It
 * records that file's path as "vPath" and the sound choice as "vAudi" in pref_app_myprefs, and
 * opens the system live wallpaper preview for CinimaWallService. Each change is also broadcast to
 * this package with ACTION_UPDATE and an "action" extra: 1 after a new video, 2 after a sound
 * toggle. On start it asks for battery optimisation exemption when the app lacks it, then
 * initialises the ad SDK.
 */
package com.daldelin.ucdownloader.extraFeatures.videolivewallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.FullScreenAdCallback;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.ButtonClickHandler;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import databinding.ActivityMainLivewallpaperBinding;

/**
 * The video live wallpaper screen: pick a video, choose sound on or off, and set CinimaWallService
 * as the wallpaper. A playing wallpaper takes a new choice at once (DispatchReceiver kind 2).
 */
public class MainActivityLivewallpaper extends AppCompatActivity {
    public static final int PICK_VIDEO = 7;
    public ActivityMainLivewallpaperBinding binding;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLivewallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same file and keys that CinimaWallService.getVideoSource reads, so both sides stay in
        // step.
        preferences = getSharedPreferences("pref_app_myprefs", MODE_PRIVATE);
        // Only the file name is shown; a saved path ending in "/files/live_wallpaper.mp4" shows
        // "live_wallpaper.mp4".
        binding.videoName.setText(CinimaWallService.getVideoSource(this) == null ? getString(R.string.no_video_chosen) : new File(CinimaWallService.getVideoSource(this)).getName());
        // Sound is off when nothing has been saved yet.
        binding.audioSwitch.setChecked(preferences.getBoolean("vAudi", false));
        binding.chooseVideo.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO));
        binding.audioSwitch.setOnCheckedChangeListener((v, checked) -> {
            // apply() updates the in-memory preferences at once, before the broadcast goes out.
            preferences.edit().putBoolean("vAudi", checked).apply();
            sendUpdate(2);
        });
        binding.setWallpaper.setOnClickListener(v -> setWallpaper());
        // The wallpaper keeps playing only if the system lets the app run in the background.
        if (!((PowerManager) getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName())) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.battery_prompt)
                    .setPositiveButton(R.string.allow, new ButtonClickHandler(this, 2))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        // Kind 7: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 7));
    }

    /** The picked video is copied into the app's files, where the wallpaper service reads it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an empty result leaves the saved path and the
        // shown name unchanged.
        if (requestCode != PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Every pick writes to this same file, so only one wallpaper video is kept and the stored
        // path is the same after each pick.
        File file = new File(getFilesDir(), "live_wallpaper.mp4");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (Exception e) {
            ToastUtils.showError(this, getString(R.string.somthing));
            return;
        }
        preferences.edit().putString("vPath", file.getAbsolutePath()).apply();
        binding.videoName.setText(file.getName());
        sendUpdate(1);
    }

    private void sendUpdate(int action) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent(CinimaWallService.ACTION_UPDATE).setPackage(getPackageName()).putExtra("action", action));
    }

    private void setWallpaper() {
        // With no saved path the user is only told so; neither the preview nor the ad opens.
        if (CinimaWallService.getVideoSource(this) == null) {
            ToastUtils.showToast(this, getString(R.string.no_video_chosen));
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component extra makes the system open the preview for this app's wallpaper service,
        // where the user confirms it.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, CinimaWallService.class));
        startActivity(intent);
        // Kind 2 preloads the next ad once this one closes.
        AdManager.INSTANCE.showInterstitialAd(this, new FullScreenAdCallback(this, 2), false);
    }
}
