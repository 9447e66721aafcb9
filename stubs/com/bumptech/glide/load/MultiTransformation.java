// Stand-in for com.bumptech.glide.load.MultiTransformation (not served here): applies its transformations in turn.
package com.bumptech.glide.load;

import android.content.Context;

public class MultiTransformation<T> implements Transformation<T> {
    public final Transformation<T>[] transformations;

    /**
     * This stub accepts an empty list; Glide's constructor throws IllegalArgumentException.
     */
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        this.transformations = transformations;
    }

    @Override
    public T transform(Context context, T resource, int outWidth, int outHeight) {
        T transformed = resource;
        for (Transformation<T> transformation : transformations) {
            transformed = transformation.transform(context, transformed, outWidth, outHeight);
        }
        return transformed;
    }
}
