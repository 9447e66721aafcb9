/*
 * Hosts the old UI's home screen, which keeps one fragment at a time in R.id.main_container. The
 * bottom row swaps between the kept download fragment and a new HostFragment, opens the gallery
 * (behind a biometric prompt when "isBio" is set), or launches the subscription screen for a
 * result. Small listener and task classes carry an index and call back into the static methods
 * here, passing the activity in. onCreate sets up the views, the result launcher and the back
 * callback before it shows the download screen and starts ads initialization, which ends in
 * onAdsInitialized.
 */
package com.daldelin.ucdownloader.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackPressCallback;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.compat.TaskRunnable;
import app.lanvomex.HostFragment;
import databinding.ActivityMainBinding;

/**
 * The main screen (old UI): the download screen, with a bottom row for more features, the
 * downloads and the subscription. Back asks before leaving.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Public and assigned in onCreate, so it is null before that.
     */
    public ActivityMainBinding binding;
    /**
     * One instance is kept for the activity's life, so onPrimaryClick shows the same fragment with
     * its state again. setmydata reaches it only while its view exists.
     */
    private DownloadMainFragment downloadFragment;
    /**
     * Created in onCreate, because registerForActivityResult must run before the activity is
     * STARTED; registering any later throws IllegalStateException.
     */
    private ActivityResultLauncher<Intent> subscriptionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The content view must be set before showScreen, because the replace transaction needs
        // R.id.main_container to exist.
        setContentView(binding.root);
        binding.navDownload.setOnClickListener(new MainClickListener(this, 0));
        binding.navMore.setOnClickListener(new MainClickListener(this, 1));
        binding.navGallery.setOnClickListener(new MainClickListener(this, 2));
        binding.navPremium.setOnClickListener(new MainClickListener(this, 3));
        subscriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 0));
        // Passing this activity as the owner removes the callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
        downloadFragment = new DownloadMainFragment();
        // commitNow attaches the download fragment synchronously, so it is in place before
        // onCreate returns.
        showScreen(downloadFragment);
        // run() is called directly on the main thread, not posted. Task 6 shows the loading view,
        // and onAdsInitialized's task 5 hides it again.
        new MainActivityTask(this, 6).run();
        MobileAds.initialize(this, new InitCompleteListener(this, 3));
    }

    private void showScreen(Fragment fragment) {
        // replace drops whichever fragment is in the container. commitNow is synchronous and
        // throws if called after the activity's state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }

    /** Hands a link to the download screen ("myinstaurl"). */
    public void setmydata(String link) {
        // Before the fragment's view is created, or after it is destroyed, the link is dropped
        // rather than queued.
        if (downloadFragment != null && downloadFragment.getView() != null) {
            downloadFragment.setLink(link);
        }
    }

    /** Asks whether to leave the app (back pressed). */
    public void showBottomSheetExitDialog() {
        // DialogClickListener indexes 0, 1 and 2 route the three buttons to the exit, stay and
        // rate handlers below.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new DialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.btn_stay).setOnClickListener(new DialogClickListener(this, dialog, 1));
        dialog.findViewById(R.id.btn_rate_app).setOnClickListener(new DialogClickListener(this, dialog, 2));
        dialog.setOnDismissListener(new DismissListener(this, 0));
        dialog.show();
    }

    /**
     * Static so the listener class can call it with the activity. runOnUiThread runs the task at
     * once when already on the UI thread and posts it otherwise; preloadAds runs on the calling
     * thread.
     */
    public static void onAdsInitialized(MainActivity activity, InitializationStatus status) {
        activity.runOnUiThread(new MainActivityTask(activity, 5));
        AdManager.preloadAds(activity);
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The bottom row, through MainClickListener 0 to 2 and default.

    public static void onPrimaryClick(MainActivity activity, View view) {
        // Shows the kept instance again rather than a new one.
        activity.showScreen(activity.downloadFragment);
    }

    public static void onSecondaryClick(MainActivity activity, View view) {
        // A new HostFragment is built on every tap, so none of its state survives switching away.
        activity.showScreen(new HostFragment());
    }

    /** The gallery; with its lock on ("isBio"), only after the biometric prompt is passed. */
    public static void onTertiaryClick(MainActivity activity, View view) {
        // The same "whatsapp_pref"/"isBio" preference that the gallery's switch shows. When the
        // key is missing, the default false opens the gallery without a prompt.
        if (!activity.getSharedPreferences("whatsapp_pref", MODE_PRIVATE).getBoolean("isBio", false)) {
            activity.startActivity(new Intent(activity, GalleryActivity.class));
            return;
        }
        // Context.getMainExecutor needs API 28, and both callbacks run on that main executor.
        // onAuthenticationFailed (one attempt not matched) is not overridden, so the prompt stays
        // up for another try.
        new BiometricPrompt(activity, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                activity.startActivity(new Intent(activity, GalleryActivity.class));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // On the main executor, runOnUiThread runs TaskRunnable 15 at once with the error
                // text.
                activity.runOnUiThread(new TaskRunnable(15, activity, errString));
            }
        }).authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(R.string.title_gallery))
                .setNegativeButtonText(activity.getString(R.string.cancel)).build());
    }

    public static void onDefaultClick(MainActivity activity, View view) {
        // The launcher registered in onCreate passes the answer to handleResult.
        activity.subscriptionLauncher.launch(new Intent(activity, SubscriptionActivity.class));
    }

    /** The subscription screen's answer (ResultDispatcher 0). */
    public static void handleResult(MainActivity activity, ActivityResult result) {
        // Only RESULT_OK shows the toast. Any other code, such as the RESULT_CANCELED from going
        // back, shows nothing.
        if (result.getResultCode() == RESULT_OK) {
            ToastUtils.showSuccess(activity, activity.getString(R.string.adsareremoved));
        }
    }

    // The exit sheet, through DialogClickListener 0 (exit), 1 (stay), 2 (rate); the other
    // indexes only close their dialog.

    public static void handleFirstDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        // Finishes this activity and every activity below it in the task that shares its affinity.
        activity.finishAffinity();
    }

    public static void handleSecondDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleThirdDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        try {
            // Opens this package's store page. If no app handles the market scheme, the catch
            // below shows the error toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showError(activity, activity.getString(R.string.noApp_f));
        }
    }

    /**
     * Indexes 3 to 8 only close their dialog.
     */
    public static void handleFourthDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleFifthDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleSixthDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleSeventhDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleEighthDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleNinthDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Closing the sheet, by any means, triggers nothing further.
     */
    public static void onDialogDismissed(MainActivity activity, DialogInterface dialog) {
    }

    // MainDialogClickListener 0 to 4: each closes its dialog.

    public static void onFirstDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        // Each of these only closes the dialog it was given.
        dialog.dismiss();
    }

    public static void onSecondDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onThirdDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onFourthDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onFifthDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // MainActivityTask 0 to 4 (5 hides the loading view, others show it).

    public static void runFirstTask(MainActivity activity) {
    }

    public static void runSecondTask(MainActivity activity) {
    }

    public static void runThirdTask(MainActivity activity) {
    }

    public static void runFourthTask(MainActivity activity) {
    }

    public static void runFifthTask(MainActivity activity) {
    }
}
