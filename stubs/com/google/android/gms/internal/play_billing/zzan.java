// Stand-in for Play Billing's IInAppBillingService (obfuscated name kept; not served here): the purchase-history call.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzan {
    /** getPurchaseHistory(apiVersion, packageName, skuType, continuationToken, developerPayload, extras) */
    /** isBillingSupported(apiVersion, packageName, type) */
    int zzy(int apiVersion, String packageName, String type) throws RemoteException;

    /** isBillingSupportedExtraParams(apiVersion, packageName, type, extras) */
    int zzc(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException;

    Bundle zzg(int apiVersion, String packageName, String skuType, String continuationToken, String payload, Bundle extras)
            throws RemoteException;
}
