package com.daldelin.ucdownloader.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The download tab: a pasted link is turned into a download, with a progress dialog while the
 * link is worked out.
 */
public class DownloadMainFragment extends Fragment {
    public FragmentActivity myselectedActivity;
    private ProgressDialog progressDralogGenaratinglink;
    /** The post owner's name plus "_", put in front of every file saved from the post. */
    private String myInstaUsername = "";
    /** The video or photo link being saved. */
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = requireActivity();
        progressDralogGenaratinglink = new ProgressDialog(myselectedActivity);
        progressDralogGenaratinglink.setMessage(getString(R.string.nodeifittakeslonger));
        progressDralogGenaratinglink.setCancelable(false);
        return inflater.inflate(R.layout.fragment_download_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any kind outside 0 to 7 reaches this fragment's handler.
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 8));
    }

    public ProgressDialog getProgressDralogGenaratinglink() {
        return progressDralogGenaratinglink;
    }

    /** Closes the progress dialog, if it is showing. */
    public void dismissMyDialogFrag() {
        if (progressDralogGenaratinglink != null && progressDralogGenaratinglink.isShowing()) {
            progressDralogGenaratinglink.dismiss();
        }
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    public static void onAdsInitialized(DownloadMainFragment fragment, InitializationStatus status) {
        AdManager.preloadAds(fragment.requireActivity());
    }

    public static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Dialog buttons routed through DownloadDialogClickListener 0 to 2 (3 and up open the login).

    public static void handleDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleAlternateDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleFallbackDialogClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // UI-thread steps posted through app.welberio.download.FragmentTaskRunnable 0 to 10.

    public static void showLoadingDialog(DownloadMainFragment fragment) {
        if (fragment.isAdded() && !fragment.myselectedActivity.isFinishing()) {
            fragment.progressDralogGenaratinglink.show();
        }
    }

    public static void hideLoadingDialog(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    /** The link was handed to the download manager. */
    public static void startDownload(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastUtils.showMessage(fragment.myselectedActivity, fragment.myselectedActivity.getString(R.string.don_start));
    }

    public static void showDownloadError(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastUtils.showError(fragment.myselectedActivity, fragment.myselectedActivity.getString(R.string.somthing));
    }

    // The first commit does not carry the bodies of the next seven steps (the link watcher, the
    // automatic play steps and the API checks); each ends its step by closing the progress dialog.

    public static void MURGLINKObsever(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void AUTomatikPlay(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void AUTomatikPlaylink(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void appcheckapi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void callcheckapi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void storyCheckApi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void highlightCheckApi(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }
}
