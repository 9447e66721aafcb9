// Stand-in for Glide's generated GlideOptions (generated at build by Glide's annotation processor; not served here): only the members the generated code calls.
package com.daldelin.ucdownloader.utils;

import com.bumptech.glide.request.RequestOptions;

public final class AppGlideRequestOptions extends RequestOptions {
    /** apply(options) */
    public AppGlideRequestOptions applyOptions(RequestOptions options) {
        return this;
    }
}
