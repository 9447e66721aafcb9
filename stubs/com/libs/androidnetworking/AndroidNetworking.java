// Stand-in for com.libs.androidnetworking.AndroidNetworking (not served here): only the members this app calls.
package com.libs.androidnetworking;

import android.content.Context;

import com.libs.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

/** Entry point of Fast Android Networking; the requests run on OkHttp. */
public final class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        if (okHttpClient != null) {
            client = okHttpClient;
        }
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
