// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (not served here): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * A transformation of a bitmap. A target size that is not known yet (0) is taken from the
 * bitmap itself.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        // Below 1 means the bitmap's size; Glide throws except for SIZE_ORIGINAL.
        int width = outWidth > 0 ? outWidth : resource.getWidth();
        int height = outHeight > 0 ? outHeight : resource.getHeight();
        return transform(resource, width, height);
    }

    protected abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
