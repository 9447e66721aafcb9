// Stand-in for Play Billing's internal logging helper (obfuscated name kept; not served here).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import billing.BillingResult;

public final class zze {
    private zze() {
    }

    /** The BillingResult carried by a billing activity's result intent (RESPONSE_CODE, DEBUG_MESSAGE). */
    public static BillingResult zzf(android.content.Intent intent, String tag) {
        BillingResult result = new BillingResult();
        result.responseCode = intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6);
        result.debugMessage = intent == null ? "" : intent.getStringExtra("DEBUG_MESSAGE");
        return result;
    }

    /** Puts the app's version into a request's extras. */
    public static void zzc(Bundle extras, String versionName, long versionCode) {
        extras.putString("playBillingLibraryVersion", versionName);
        extras.putLong("billingClientSessionId", versionCode);
    }

    /** Logs a message. */
    public static void zzk(String tag, String message) {
        Log.v(tag, message);
    }

    /** Logs a warning with its exception. */
    public static void zzm(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Logs a warning. */
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    /** A reply bundle carrying a failed call's result (the reason code is for billing's own logging). */
    public static Bundle zzn(BillingResult result, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        return bundle;
    }

    /** The same, with the failure's text as the debug message. */
    public static Bundle zzo(BillingResult result, int reason, String message) {
        Bundle bundle = zzn(result, reason);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    /** The BillingResponseCode name of a response code. */
    public static String zzi(int responseCode) {
        switch (responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "RESPONSE_CODE_UNSPECIFIED";
        }
    }
}
