// Stand-in for com.google.android.datatransport.runtime.TransportRuntime (not served here): only the members this app calls.
package com.google.android.datatransport.runtime;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    /**
     * Never fails here; the library throws IllegalStateException until initialize has run.
     */
    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** The event uploader; nothing is uploaded here. */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
