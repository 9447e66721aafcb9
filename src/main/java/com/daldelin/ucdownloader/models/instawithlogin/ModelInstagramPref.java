/*
 * Bundles the saved login values into one object that gson turns to and from JSON. The constructor
 * sets all five values and there are no setters, so a changed login means building a new object.
 */
package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/**
 * The Instagram login kept in the prefs "Allvideodownloaderinstaprefs" under "instadata" (as gson
 * JSON): the session cookies taken from the login WebView.
 */
public class ModelInstagramPref {
    @SerializedName("PREFERENCE_SESSIONID")
    private String PREFERENCE_SESSIONID;

    @SerializedName("PREFERENCE_USERID")
    private String PREFERENCE_USERID;

    @SerializedName("PREFERENCE_COOKIES")
    private String PREFERENCE_COOKIES;

    @SerializedName("PREFERENCE_CSRF")
    private String PREFERENCE_CSRF;

    /**
     * This is a string, not a boolean, so a check on it must compare text.
     */
    @SerializedName("PREFERENCE_ISINSTAGRAMLOGEDIN")
    private String PREFERENCE_ISINSTAGRAMLOGEDIN;

    /**
     * The order is sessionId, userId, cookies, csrf, then the logged-in flag. All five are
     * strings, so swapped arguments still compile.
     */
    public ModelInstagramPref(String sessionId, String userId, String cookies, String csrf, String isLoggedIn) {
        this.PREFERENCE_SESSIONID = sessionId;
        this.PREFERENCE_USERID = userId;
        this.PREFERENCE_COOKIES = cookies;
        this.PREFERENCE_CSRF = csrf;
        this.PREFERENCE_ISINSTAGRAMLOGEDIN = isLoggedIn;
    }

    public String getPREFERENCE_SESSIONID() {
        return PREFERENCE_SESSIONID;
    }

    public String getPREFERENCE_USERID() {
        return PREFERENCE_USERID;
    }

    public String getPREFERENCE_COOKIES() {
        return PREFERENCE_COOKIES;
    }

    public String getPREFERENCE_CSRF() {
        return PREFERENCE_CSRF;
    }

    public String getPREFERENCE_ISINSTAGRAMLOGEDIN() {
        return PREFERENCE_ISINSTAGRAMLOGEDIN;
    }
}
