/*
 * WebView download listener that does nothing: modes 0, 1 and any other value all exit without
 * using the URL or any other argument.
 */
package app.lanvomex;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final int mode;

    public DownloadStartListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {

            }
        }
    }
}
