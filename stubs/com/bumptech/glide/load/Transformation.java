// Stand-in for com.bumptech.glide.load.Transformation (not served here): only the members this app calls.
package com.bumptech.glide.load;

import android.content.Context;

/** Changes a decoded resource before it is shown (RequestBuilder.transform). */
public interface Transformation<T> {
    /** The resource made fit for a target of outWidth x outHeight pixels. */
    T transform(Context context, T resource, int outWidth, int outHeight);
}
