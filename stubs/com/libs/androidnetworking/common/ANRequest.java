// Stand-in for com.libs.androidnetworking.common.ANRequest (not served here): only the members this app calls.
package com.libs.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.libs.androidnetworking.AndroidNetworking;
import com.libs.androidnetworking.error.ANError;
import com.libs.androidnetworking.interfaces.JSONArrayRequestListener;
import com.libs.androidnetworking.interfaces.JSONObjectRequestListener;
import com.libs.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.net.JsonCallback;
import app.net.ResponseMarker;
import app.net.StringCallback;
import app.story.callback.StoryResponseTask;
import app.task.DispatchRunnable;

/**
 * One request, sent with OkHttp. The answer (or the ANError) is delivered on the main thread,
 * as the library does.
 */
public class ANRequest {
    private final Request request;
    /** The listeners the library's delivery runnables read (StoryResponseTask, DispatchRunnable). */
    public JsonCallback jsonCallback;
    public StringCallback stringCallback;
    /** The parsed-object listener (the library's ParsedRequestListener). */
    public ResponseMarker responseMarker;
    public boolean finished;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsString(StringRequestListener listener) {
        send(new Delivery() {
            @Override
            public void body(String text) {
                listener.onResponse(text);
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(new Delivery() {
            @Override
            public void body(String text) {
                try {
                    listener.onResponse(new JSONObject(text));
                } catch (JSONException e) {
                    listener.onError(parseError(e));
                }
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send(new Delivery() {
            @Override
            public void body(String text) {
                try {
                    listener.onResponse(new JSONArray(text));
                } catch (JSONException e) {
                    listener.onError(parseError(e));
                }
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Parses the answer into objectClass with gson; the object goes to the listener through
     * StoryResponseTask, an error through DispatchRunnable's error delivery, both on the main thread.
     */
    public <T> void getAsObject(Class<T> objectClass, ResponseMarker listener) {
        responseMarker = listener;
        ANRequest request = this;
        Handler main = new Handler(Looper.getMainLooper());
        send(new Delivery() {
            @Override
            public void body(String text) {
                Object parsed;
                try {
                    parsed = new Gson().fromJson(text, objectClass);
                } catch (RuntimeException e) {
                    error(parseError(e));
                    return;
                }
                main.post(new StoryResponseTask(request, new ANResponse(parsed)));
            }

            @Override
            public void error(ANError error) {
                main.post(new DispatchRunnable(null, 19, request, error));
            }
        });
    }

    /** The request is done: nothing more goes to its listeners. */
    public void finish() {
        finished = true;
        jsonCallback = null;
        stringCallback = null;
        responseMarker = null;
    }

    private static ANError parseError(Exception e) {
        ANError error = new ANError(e);
        error.setErrorDetail("parseError");
        return error;
    }

    private interface Delivery {
        void body(String text);

        void error(ANError error);
    }

    private void send(Delivery delivery) {
        Handler main = new Handler(Looper.getMainLooper());
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ANError error = new ANError(e);
                error.setErrorDetail("connectionError");
                main.post(() -> delivery.error(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    ANError error = new ANError(e);
                    error.setErrorDetail("connectionError");
                    main.post(() -> delivery.error(error));
                    return;
                } finally {
                    response.close();
                }
                if (response.code() >= 400) {
                    ANError error = new ANError(response);
                    error.setErrorCode(response.code());
                    error.setErrorBody(text);
                    error.setErrorDetail("responseFromServerError");
                    main.post(() -> delivery.error(error));
                } else {
                    main.post(() -> delivery.body(text));
                }
            }
        });
    }

    /** Shared parts of the GET and POST builders. */
    abstract static class Builder<T extends Builder<T>> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public T addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return self();
        }

        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        public T addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        /**
         * The tag is dropped in this stub, so requests cannot be found or cancelled by tag as they
         * can in Fast Android Networking.
         */
        public T setTag(Object tag) {
            return self();
        }

        /**
         * The priority is ignored in this stub and each request goes straight to OkHttp's queue,
         * while Fast Android Networking uses the priority to order waiting requests.
         */
        public T setPriority(Priority priority) {
            return self();
        }

        public T setUserAgent(String userAgent) {
            headers.put("User-Agent", userAgent);
            return self();
        }

        Request.Builder requestBuilder() {
            String resolved = url;
            for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
                resolved = resolved.replace("{" + entry.getKey() + "}", entry.getValue());
            }
            HttpUrl.Builder urlBuilder = HttpUrl.get(resolved).newBuilder();
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            Request.Builder builder = new Request.Builder().url(urlBuilder.build());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            return builder;
        }

        public abstract ANRequest build();
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ANRequest build() {
            return new ANRequest(requestBuilder().get().build());
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private RequestBody body;

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = RequestBody.create(jsonObject.toString(), MediaType.get("application/json; charset=utf-8"));
            return this;
        }

        public PostRequestBuilder addStringBody(String text) {
            body = RequestBody.create(text, MediaType.get("text/plain; charset=utf-8"));
            return this;
        }

        @Override
        public ANRequest build() {
            RequestBody requestBody = body;
            if (requestBody == null) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
                requestBody = form.build();
            }
            return new ANRequest(requestBuilder().post(requestBody).build());
        }
    }
}
