// Stand-in for okhttp logging-interceptor's HttpLoggingInterceptor (obfuscated name kept; not served here): only the members this app calls.
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call to System.out. {@code level}: 0 none, 1 basic (request and response lines),
 * 2/3 headers too, 4 body too.
 */
public final class RequestInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    public final int kind;
    public int level;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == 0) {
            return chain.proceed(request);
        }
        System.out.println("--> " + request.method() + " " + request.url());
        if (level >= 2) {
            System.out.print(request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            System.out.println("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        System.out.println("<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (level >= 2) {
            System.out.print(response.headers());
        }
        // Unlike okhttp's BODY level, request bodies are never logged and response bodies stop at
        // 1 MiB.
        if (level >= 4 && response.body() != null) {
            System.out.println(response.peekBody(MAX_LOGGED_BODY).string());
        }
        return response;
    }
}
