package app.webview;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class FacebookPressAgainTask3 implements Runnable {
  // 0 shows the "press again" hint, any other value clears the flag
  public final int mode;
  public final FacebookDownloadCloudBypassWebview_method_3 owner;

  public FacebookPressAgainTask3(FacebookDownloadCloudBypassWebview_method_3 owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    FacebookDownloadCloudBypassWebview_method_3 facebookDownloadCloudBypassWebview_method_3;
    switch (this.mode) {
      case 0:
        facebookDownloadCloudBypassWebview_method_3 = this.owner;
        String str = FacebookDownloadCloudBypassWebview_method_3.TAG;
        ToastUtils.show(facebookDownloadCloudBypassWebview_method_3, facebookDownloadCloudBypassWebview_method_3.getString(R.string.pressagain));
        return;
      default:
        facebookDownloadCloudBypassWebview_method_3 = this.owner;
        facebookDownloadCloudBypassWebview_method_3.pressAgainEnabled = false;
        return;
    }
  }
}
