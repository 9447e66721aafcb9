/*
 * Reacts to WebView page events for its owner screen, with a mode fixed at construction choosing
 * which event it handles. Mode 0 answers web permission requests by granting protected media
 * playback alone or by denying the request outright. Mode 1 copies page load progress onto the
 * owner's binding progress bar, showing the bar while a load runs and hiding it at 100. Each
 * method passes any other mode to the WebChromeClient default, so one instance fills only one
 * role.
 */
package app.webview;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Arrays;

import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;

public final class TestingChromeClient extends WebChromeClient {
  // 0 grants protected media playback, 1 drives the progress bar
  public final int mode;
  public final WebViewDownloadTesting owner;

  public TestingChromeClient(WebViewDownloadTesting owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onPermissionRequest(PermissionRequest permissionRequest) {
    switch (this.mode) {
      case 0:
        // Only protected media playback is granted; camera, microphone and the rest are denied.
        if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)) {
          permissionRequest.grant(new String[] {PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
        } else {
          permissionRequest.deny();
        }
        return;
      default:
        super.onPermissionRequest(permissionRequest);
        return;
    }
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    WebViewDownloadTesting activity;
    switch (this.mode) {
      case 1:
        activity = this.owner;
        // A bar hidden after a finished load reappears on the next report below 100, for example
        // 10.
        if (newProgress < 100 && ((ProgressBar) activity.binding.progressBar).getVisibility() == View.GONE) {
          ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);
        }
        ((ProgressBar) activity.binding.progressBar).setProgress(newProgress);
        if (newProgress == 100) {
          ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
          return;
        }
        return;
      default:
        super.onProgressChanged(view, newProgress);
        return;
    }
  }
}
