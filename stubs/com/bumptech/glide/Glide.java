// Stand-in for com.bumptech.glide.Glide (not served here): only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The image loader's entry point: with(...) gives a RequestManager for that context. */
public class Glide {
    private static Glide glide;

    private Glide() {
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        // Fresh manager per call; Glide binds one to the lifecycle.
        return new RequestManager(get(context), context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
