package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.google.gson.Gson;

/**
 * Reads the Instagram login that the login screen saved in the prefs
 * "Allvideodownloaderinstaprefs" under "instadata".
 */
public final class PreferenceHelper {
    public static final String PREFS_NAME = "Allvideodownloaderinstaprefs";
    public static final String KEY_INSTA_DATA = "instadata";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The saved login, or null when nobody has logged in (or the saved JSON can't be read). */
    public ModelInstagramPref getInstagramPref() {
        // A null default tells "never saved" apart from a stored value; an empty string counts as
        // missing too.
        String json = preferences.getString(KEY_INSTA_DATA, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // A malformed or differently shaped saved JSON is caught below and reported as no
            // login instead of crashing the caller.
            return new Gson().fromJson(json, ModelInstagramPref.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
