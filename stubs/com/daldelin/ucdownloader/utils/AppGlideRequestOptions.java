// Stand-in for Glide's generated GlideOptions (generated at build by Glide's annotation processor; not served here): only the members the generated code calls.
package com.daldelin.ucdownloader.utils;

import options.ImageRequestOptions;

public final class AppGlideRequestOptions extends ImageRequestOptions {
    /** apply(options) */
    public AppGlideRequestOptions applyOptions(ImageRequestOptions options) {
        return this;
    }
}
