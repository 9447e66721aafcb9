package com.daldelin.ucdownloader.activities;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of a script that only clicks a button or runs a site's code in a hidden WebView (type 2:
 * the download tab's link page, 4: the Facebook script download); there is nothing to act on, so
 * it is only logged.
 */
public final class ButtonClickJsCallback implements ValueCallback<String> {
    /**
     * The kind, 2 or 4 as the class comment lists; it only tags the log line.
     */
    public final int type;

    public ButtonClickJsCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onReceiveValue(String value) {
        Log.d("ButtonClickJsCallback", type + " script result: " + value);
    }
}
