/*
 * Passes each request on unchanged and returns the next stage's response, adding nothing.
 */
package com.daldelin.ucdownloader.utils;

import java.io.IOException;

import okhttp3.Response;

public final class HttpInterceptor implements okhttp3.Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
