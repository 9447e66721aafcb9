package com.daldelin.ucdownloader.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Helpers for the link lists that the WebView download screens collect.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The links without repeats, in the order they were first found. */
    public static ArrayList distinct(List urls) {
        // The first occurrence keeps its place and later equal ones are dropped: [a, b, a] gives
        // [a, b]. The result is always a new list.
        return new ArrayList<>(new LinkedHashSet<Object>(urls));
    }

    /** A file name taken from the URL: its last path segment without the extension. */
    public static String nameFromUrl(String url) {
        return ToastUtils.getVideoFileName(url);
    }
}
