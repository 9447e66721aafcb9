/*
 * Lets the owner screen run one of two small actions through a single Runnable type, picked once
 * by mode: the hint path looks up the pressagain string on the owner and shows it through
 * ToastUtils, while the other path sets the owner's pressAgainEnabled field to false.
 */
package app.webview;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class FacebookPressAgainTask2 implements Runnable {
  // 0 shows the "press again" hint, any other value clears the flag
  public final int mode;
  public final FacebookDownloadCloudBypassWebview_method_2 owner;

  public FacebookPressAgainTask2(FacebookDownloadCloudBypassWebview_method_2 owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    FacebookDownloadCloudBypassWebview_method_2 activity;
    switch (this.mode) {
      case 0:
        activity = this.owner;
        ToastUtils.show(activity, activity.getString(R.string.pressagain));
        return;
      default:
        activity = this.owner;
        activity.pressAgainEnabled = false;
        return;
    }
  }
}
