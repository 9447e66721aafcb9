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

/**
 * Configures the OkHttp client that Glide uses for network loads and registers it in place of the
 * default loader.
 */
public class MyGlideModule extends x.aux_2 {
    @Override
    public final void YJKfr(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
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

            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            // Compared before the new values are stored below; storing them first would make both
            // checks equal, and builder.pRnki would never be cleared.
            if (!d5.YJKfr_2.YhZ(sslSocketFactory, builder.COX) || !d5.YJKfr_2.YhZ(x509TrustManager, builder.COZ)) {
                builder.pRnki = null;
            }
            builder.COX = sslSocketFactory;
            // Derived from the same trust manager stored on the next line, so the two values
            // always match.
            builder.nJY = wa.COR_2.aux.Ahx(x509TrustManager);
            builder.COZ = x509TrustManager;

            builder.aux(15L, TimeUnit.SECONDS);
            builder.Ahx(30L, TimeUnit.SECONDS);
            builder.ahx(30L, TimeUnit.SECONDS);
            ab.Ahx_2 logger = new ab.Ahx_2(0);
            logger.ahx = 4;
            builder.ahx.add(logger);
            HttpInterceptor cacheInterceptor = new HttpInterceptor();
            builder.ahx.add(cacheInterceptor);
            client = new okhttp3.OkHttpClient(builder);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        registry.cOPde(new i.Ahx_2(client));
    }

    @Override
    public final void coJ() {
        throw null;
    }
}
