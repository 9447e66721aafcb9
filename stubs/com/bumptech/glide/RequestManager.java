// Stand-in for com.bumptech.glide.RequestManager (some members under their obfuscated names; not served here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import manager.ImageLifecycle;
import manager.RequestTreeNode;
import options.ImageRequestOptions;

/** Starts image requests for one context and lifecycle. */
public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    public final ImageLifecycle lifecycle;
    /** requestOptions */
    public ImageRequestOptions requestOptions;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
        this.lifecycle = null;
    }

    public RequestManager(Glide glide, ImageLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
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
        return new RequestBuilder<>(glide, this, Drawable.class, context);
    }

    /** as(resourceClass) */
    public RequestBuilder Ahx(Class resourceClass) {
        return new RequestBuilder(glide, this, resourceClass, context);
    }

    /** asDrawable(), under its obfuscated name */
    public RequestBuilder coJ() {
        return Ahx(Drawable.class);
    }

    /** an R8-named request starter: a drawable request here */
    public RequestBuilder YhXde() {
        return coJ();
    }

    /** load(string), under its obfuscated name */
    public RequestBuilder COR(String string) {
        return coJ().load(string);
    }

    /** setRequestOptions(options) */
    public void cOC(ImageRequestOptions options) {
        this.requestOptions = options;
    }
}
