package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import manager.ImageLifecycle;
import manager.RequestTreeNode;
import options.ImageRequestOptions;

/**
 * Returns AppGlideRequestBuilder from every builder method, so callers get the app's builder type
 * without casting.
 */
public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, ImageLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    public AppGlideRequestBuilder requestBuilder() {
        return (AppGlideRequestBuilder) super.YhXde();
    }

    @Override
    public com.bumptech.glide.RequestBuilder Ahx(Class cls) {
        return new AppGlideRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coJ() {
        return (AppGlideRequestBuilder) Ahx(Drawable.class);
    }

    public AppGlideRequestBuilder loadUrl(String url) {
        return (AppGlideRequestBuilder) super.COR(url);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder YhXde()  {
        return (AppGlideRequestBuilder) super.YhXde();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder COR(String url)  {
        return (AppGlideRequestBuilder) super.COR(url);
    }

    @Override
    public final void cOC(ImageRequestOptions options)  {
        // Options not already of the app's type are wrapped in a new AppGlideRequestOptions before
        // being applied.
        if (options instanceof AppGlideRequestOptions) {
            super.cOC(options);
        } else {
            super.cOC(new AppGlideRequestOptions().applyOptions(options));
        }
    }
}
