/*
 * Receives download requests from a WebView and hands each URL to MediaSaver together with the
 * owner screen, a timestamped file name and an .mp4 extension; the user agent, content
 * disposition, MIME type and length are not used.
 */
package app.webview;

import android.webkit.DownloadListener;

import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

import media.MediaSaver;

public final class TikTokDownloadListener6 implements DownloadListener {
  public final int mode;
  public final TikTokDownloadCloudBypassWebview_method_6 owner;

  public TikTokDownloadListener6(TikTokDownloadCloudBypassWebview_method_6 owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    TikTokDownloadCloudBypassWebview_method_6 activity;
    // every mode saves the download the same way
    switch (this.mode) {
      case 0:
        activity = this.owner;
        // Dereferencing the owner here means a null owner fails with NullPointerException before
        // MediaSaver is reached.
        activity.getClass();
        // If currentTimeMillis returns 1234, the name is Tiktok_video_1234, so two downloads in
        // the same millisecond share a name.
        MediaSaver.save(activity, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
        return;
      default:
        activity = this.owner;
        activity.getClass();
        MediaSaver.save(activity, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
        return;
    }
  }
}
