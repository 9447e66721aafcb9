// Stand-in for com.bumptech.glide.load.model.GlideUrl (not served here): a URL as a load model.
package com.bumptech.glide.load.model;

public class GlideUrl {
    public final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
