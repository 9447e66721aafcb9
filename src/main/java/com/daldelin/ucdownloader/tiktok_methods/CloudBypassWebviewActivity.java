package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.SwitchClickListener;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.callback.ResultCallback;
import databinding.ActivityWebviewDownloadBinding;

/**
 * A download through a third-party download site opened in a WebView (a cloud-bypass method): the
 * page is polled for the download link, which is then saved. Each method is a subclass named for it.
 * It is opened with the link to download as EXTRA_LINK; the site comes from Remote Config.
 */
public abstract class CloudBypassWebviewActivity extends AppCompatActivity implements ResultCallback {
    public static final String EXTRA_LINK = "link";
    /**
     * The runtime subclass name gives each screen its own Remote Config key, e.g.
     * "TikTokDownloadCloudBypassWebview_method_2_url".
     */
    public final String tag = getClass().getSimpleName();
    public ActivityWebviewDownloadBinding binding;
    /** Polls the page every 2 s until a link turns up. */
    public final Handler handler = newHandler();
    public ProgressDialog progressDialog;
    /**
     * Set once a link has been handed to the download manager, so a later poll can't start a second
     * download.
     */
    public boolean downloadStarted;
    /** Set by a first back press on the screens that ask for a second one. */
    public boolean pressAgainEnabled;
    /** The link to download. */
    public String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        link = getIntent().getStringExtra(EXTRA_LINK);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished load clears pending polls before starting one, so a redirect or
                // reload never leaves two polling loops running.
                handler.removeCallbacksAndMessages(null);
                startPolling(view);
            }
        });
        // The wait dialog stays up until finishDownload or onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
        progressDialog.show();
    }

    /** Shows the "Open TikTok" button, which the screens with such a button get. */
    protected final void showOpenAppButton(int kind) {
        binding.openAppButton.setVisibility(View.VISIBLE);
        binding.openAppButton.setOnClickListener(new SwitchClickListener(this, kind));
    }

    /** The screen's polling handler; the screens with a DispatchHandler kind of their own override it. */
    protected Handler newHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Starts the screen's polling task on its loaded page. */
    protected abstract void startPolling(WebView webView);

    /**
     * Fetches the screen's site from Remote Config ("<screen>_url"): a value goes to the callback's
     * onSuccess, none to its onFailure, which loads the screen's own fallback site.
     */
    protected final void loadSite(ResultCallback callback) {
        String url = FirebaseRemoteConfig.getInstance().getString(tag + "_url");
        // Remote Config returns "" for a key with no value, so empty means no site is configured.
        if (url.isEmpty()) {
            callback.onFailure();
        } else {
            callback.onSuccess(url);
        }
    }

    /** The site, for the screens with no callback of their own. */
    @Override
    public void onSuccess(String url) {
        binding.webView.loadUrl(url);
    }

    /** No site to load: the screen gives up. */
    @Override
    public void onFailure() {
        ToastUtils.showError(this, getString(R.string.somthing));
        finishDownload();
    }

    /** The screen's press-again task (0 shows the hint, 1 clears the flag); null leaves on one press. */
    protected Runnable pressAgainTask(int mode) {
        return null;
    }

    @Override
    public void onBackPressed() {
        Runnable hint = pressAgainTask(0);
        // A screen without a press-again task, or a second press inside the window, leaves at
        // once.
        if (hint == null || pressAgainEnabled) {
            super.onBackPressed();
            return;
        }
        pressAgainEnabled = true;
        hint.run();
        // After 2 s, mode 1 clears the flag, so the next press only shows the hint again.
        handler.postDelayed(pressAgainTask(1), 2000L);
    }

    /** Polling stops and the wait dialog goes with the screen, however it ended. */
    @Override
    protected void onDestroy() {
        // Clearing the handler stops queued polls from running against the destroyed activity and
        // its WebView.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Ends the screen once its download has been handed to the download manager. */
    public final void finishDownload() {
        // Polls are cleared before finish so a queued one cannot start another download.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }
}
