// Stand-in for an R8-merged static WebView holder placed under gson's package by R8 (not gson; obfuscated name kept).
package com.google.gson.internal;

import android.webkit.WebView;

public final class YJN_2 {
    public static WebView NJE;
    public static final YJN_2 nJR = new YJN_2();

    /** Loads the URL into the held view. */
    public void CoYr4(String url) {
        if (NJE != null) {
            NJE.loadUrl(url);
        }
    }
}
