// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (not served here): only the members this app calls.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}
