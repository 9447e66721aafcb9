// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (not served here): only the members this app calls.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
