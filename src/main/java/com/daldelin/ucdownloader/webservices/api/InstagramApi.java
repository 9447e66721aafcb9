package com.daldelin.ucdownloader.webservices.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Instagram's web endpoints, called with the logged-in user's cookies.
 */
public interface InstagramApi {

    /** A GET of the full URL (a graphql query) with the session cookie and user agent. */
    @GET
    Call<JsonObject> getInstagramSearchResults(@Url String url, @Header("Cookie") String cookie,
            @Header("User-Agent") String userAgent);
}
