// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (not served here): the mediation adapter type the listener reports to.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationNativeAdapter, MediationInterstitialAdapter {
}
