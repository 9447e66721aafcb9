package com.daldelin.ucdownloader.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The coin balance ("coins") and the premium time it buys, in the prefs "myccprefs" that
 * AppController.checkPremium reads.
 */
public final class CoinStore {
    public final SharedPreferences preferences;

    public CoinStore(Context context) {
        // The same file name AppController.checkPremium reads; renaming it here splits the balance
        // from the premium check.
        preferences = context.getSharedPreferences("myccprefs", Context.MODE_PRIVATE);
    }

    public void setCoins(int coins) {
        preferences.edit().putInt("coins", coins).apply();
    }

    /**
     * Writes any long key into the same prefs; apply() returns before the write reaches disk.
     */
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
