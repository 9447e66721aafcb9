package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored premium state, "ppp" for premium and "nnn" for free (the default), kept where the
 * subscription screen writes it (whatsapp_pref, "inappads"); AppController.checkPremium sets it
 * from myccprefs' Premium and time. Ads read it through configValue.
 */
public final class RemoteConfigReader {
    private static final String PREFS = "whatsapp_pref";
    private static final String KEY = "inappads";

    private final SharedPreferences preferences;
    public final String configValue;

    public RemoteConfigReader(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Read once here, so a later savePremiumState is not seen by this instance; build a new
        // reader to get the current state. The "nnn" default makes users with nothing stored free.
        configValue = preferences.getString(KEY, "nnn");
    }

    public void savePremiumState(String state) {
        // Asynchronous to disk, but readers built afterwards in the same process already get the
        // new value.
        preferences.edit().putString(KEY, state).apply();
    }
}
