package com.daldelin.ucdownloader.webservices.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client for Instagram's web API.
 */
public final class RetrofitClient {
    /**
     * Where Instagram's web API is asked (the real site unless a run points it elsewhere, as the
     * README's start command does with its stand-in server); every Instagram request reads it.
     */
    public static String BASE_URL = "https://www.instagram.com/";
    /** Where Facebook's web API is asked, likewise. */
    public static String FACEBOOK_BASE_URL = "https://www.facebook.com/";

    private static InstagramApi client;
    /**
     * The BASE_URL the cached client was built with.
     */
    private static String clientBaseUrl;

    private RetrofitClient() {
    }

    public static synchronized InstagramApi getClient() {
        // Rebuilt when BASE_URL has changed since the last build, so reassigning it takes effect
        // on the next call; synchronized stops two threads building at once.
        if (client == null || !BASE_URL.equals(clientBaseUrl)) {
            clientBaseUrl = BASE_URL;
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient())
                    // Callbacks run on the main thread, as Retrofit does on Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(InstagramApi.class);
        }
        return client;
    }
}
