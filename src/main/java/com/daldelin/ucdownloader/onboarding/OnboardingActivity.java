/*
 * Runs a four-page ViewPager2 walk-through whose button row follows the page shown. The
 * page-change callback keeps currentPage in step and redraws the buttons. The
 * OnboardingClickListener and PermissionResultCallback instances get this activity and a mode
 * number, so they can reach its public launchers, permission arrays, moveToNextPage and
 * showStoragePermissionRationale. Both permission launchers are registered while the activity is
 * being constructed, before it starts.
 */
package com.daldelin.ucdownloader.onboarding;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.daldelin.ucdownloader.R;

import onboarding.OnboardingClickListener;
import onboarding.OnboardingPagerAdapter;
import onboarding.PermissionResultCallback;

/**
 * The first-start walk-through: four pages (welcome, storage/media access, notifications, ready).
 * Next moves on, Allow asks for the current page's permission, Skip and Get started end it.
 */
public class OnboardingActivity extends FragmentActivity {
    /**
     * Zero-based page index, written only by onPageSelected, so moveToNextPage always steps from
     * the page last selected.
     */
    public int currentPage;
    /**
     * Android 13 and later use these media read permissions; older releases get the storage pair
     * below, chosen when the dialog's Allow is pressed.
     */
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    public final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * registerForActivityResult must run before the activity is started; field initializers run
     * during construction, which meets that. Mode 0 handles the storage result and mode 1 the
     * notification result.
     */
    public final ActivityResultLauncher<String[]> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 0));
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
    private ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new OnboardingPagerAdapter(this, this));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                showButtons();
            }
        });
        findViewById(R.id.btn_skip).setOnClickListener(new OnboardingClickListener(this, 0));
        findViewById(R.id.btn_get_started).setOnClickListener(new OnboardingClickListener(this, 0));
        findViewById(R.id.btn_next).setOnClickListener(new OnboardingClickListener(this, 1));
        findViewById(R.id.btn_allow).setOnClickListener(new OnboardingClickListener(this, 2));
        // Called directly so the row is right before any page change: with currentPage 0, Skip and
        // Next show and Allow and Get started are hidden.
        showButtons();
    }

    private void showButtons() {
        // Index 3 is the last of the four pages. For example, currentPage 2 shows Skip, Next and
        // Allow and hides Get started.
        boolean lastPage = currentPage == 3;
        findViewById(R.id.btn_skip).setVisibility(lastPage ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_next).setVisibility(lastPage ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_allow).setVisibility(currentPage == 1 || currentPage == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_get_started).setVisibility(lastPage ? View.VISIBLE : View.GONE);
    }

    public void moveToNextPage() {
        // Only moves the pager; currentPage and the buttons change when onPageSelected fires for
        // the new page.
        viewPager.setCurrentItem(currentPage + 1);
    }

    /** Says why the media or storage access is needed; Allow asks for it. */
    public void showStoragePermissionRationale() {
        // The negative button has no listener, so Not now only closes the dialog and asks for
        // nothing.
        new AlertDialog.Builder(this)
                .setTitle(R.string.storage_permission_title)
                .setMessage(R.string.storage_permission_rationale)
                .setPositiveButton(R.string.allow, (dialog, which) -> storagePermissionLauncher.launch(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions))
                .setNegativeButton(R.string.not_now, null)
                .show();
    }
}
