// Stand-in for Glide's okhttp3 integration OkHttpUrlLoader (not served here): only the member this app calls.
package com.bumptech.glide.integration.okhttp3;

import okhttp3.Call;

public class OkHttpUrlLoader {
    public static class Factory {
        public final Call.Factory client;

        public Factory(Call.Factory client) {
            this.client = client;
        }
    }
}
