// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (not served here): only the members this app calls.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Performance-traced URL connections; here the URL is just opened (no tracing). */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
