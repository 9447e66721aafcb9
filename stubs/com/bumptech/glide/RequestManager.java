// Stand-in for com.bumptech.glide.RequestManager (one member under its obfuscated name; not served here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/** Starts image requests for one context and lifecycle. */
public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    public final Lifecycle lifecycle;
    /** requestOptions */
    public RequestOptions requestOptions;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
        this.lifecycle = null;
    }

    /**
     * This stub ignores treeNode and does not add itself as a lifecycle listener, unlike Glide's
     * constructor.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The glide argument is dropped here for Glide.get(context); Glide keeps the instance it
        // is given.
        this.glide = Glide.get(context);
        this.context = context;
        this.lifecycle = lifecycle;
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(glide, this, Bitmap.class, context);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(glide, this, resourceClass, context);
    }

    /** an R8-named request starter: a drawable request here */
    public RequestBuilder YhXde() {
        return asDrawable();
    }

    public void setRequestOptions(RequestOptions options) {
        this.requestOptions = options;
    }
}
