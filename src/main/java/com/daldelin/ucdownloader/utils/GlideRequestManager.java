/*
 * Overrides as() so that the builders it creates are AppGlideRequestBuilder instances, which the
 * casting methods here depend on. setRequestOptions converts any other options type to
 * AppGlideRequestOptions before storing it.
 */
package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    public AppGlideRequestBuilder requestBuilder() {
        return (AppGlideRequestBuilder) super.YhXde();
    }

    @Override
    public com.bumptech.glide.RequestBuilder as(Class cls) {
        // Builders are created on this manager's glide and context, and the casts in asDrawable,
        // load and YhXde hold only while their builders come from here.
        return new AppGlideRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppGlideRequestBuilder) as(Drawable.class);
    }

    public AppGlideRequestBuilder loadUrl(String url) {
        return (AppGlideRequestBuilder) super.load(url);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder YhXde()  {
        return (AppGlideRequestBuilder) super.YhXde();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String url)  {
        return (AppGlideRequestBuilder) super.load(url);
    }

    @Override
    public final void setRequestOptions(RequestOptions options)  {
        // Options already of the app type pass through as they are; any other options are applied
        // to a fresh AppGlideRequestOptions through applyOptions.
        if (options instanceof AppGlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppGlideRequestOptions().applyOptions(options));
        }
    }
}
