package com.daldelin.ucdownloader.utils;

import helpers.ToastHelper;
import http.InterceptorChain;
import okhttp3.COMK_2;

public final class HttpInterceptor implements okhttp3.cOm6_2 {
    @Override
    public COMK_2 aux(InterceptorChain chain) {
        return ToastHelper.handleRequest(chain);
    }

}
