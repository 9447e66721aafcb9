/*
 * Replaces Glide's network loader for GlideUrl models with one backed by a custom OkHttp client.
 * Glide calls registerComponents while it initialises, and the client is built there. The client
 * uses the platform's default trust managers, fixed timeouts, full request and response logging,
 * and the app's HttpInterceptor.
 */
package com.daldelin.ucdownloader.utils;

import android.content.Context;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public final void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        okhttp3.OkHttpClient client;
        try {
            // Platform default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

            // Only the first trust manager is used. If it is not an X509TrustManager, the cast
            // fails and the catch below turns the failure into a RuntimeException.
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);

            // Allows 15 seconds to connect, and 30 seconds for each read and write.
            builder.connectTimeout(15L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            okhttp3.logging.HttpLoggingInterceptor logger = new okhttp3.logging.HttpLoggingInterceptor();
            logger.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            // Application interceptors run in list order. The logger therefore records the request
            // before HttpInterceptor sees it, and records the response after HttpInterceptor
            // returns it.
            builder.interceptors().add(logger);
            HttpInterceptor interceptor = new HttpInterceptor();
            builder.interceptors().add(interceptor);
            client = builder.build();
        } catch (Exception e) {
            // Any setup failure stops Glide's component registration rather than silently falling
            // back to the default loader.
            throw new RuntimeException(e);
        }
        // From here on, every GlideUrl to InputStream fetch goes through this client.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client));
    }
}
