package com.daldelin.ucdownloader.webservices.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one Retrofit client for Instagram's web API.
 */
public final class RetrofitClient {
    public static final String BASE_URL = "https://www.instagram.com/";

    private static InstagramApi client;

    private RetrofitClient() {
    }

    public static synchronized InstagramApi getClient() {
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new JsonObjectConverterFactory())
                    .build()
                    .create(InstagramApi.class);
        }
        return client;
    }

    /** Reads a response body as a gson JsonObject (what InstagramApi returns). */
    static final class JsonObjectConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != JsonObject.class && type != JsonElement.class) {
                return null;
            }
            return body -> {
                try {
                    JsonElement json = JsonParser.parseString(body.string());
                    return type == JsonObject.class ? json.getAsJsonObject() : json;
                } finally {
                    body.close();
                }
            };
        }
    }
}
