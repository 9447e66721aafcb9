/*
 * Click listener that acts on the host fragment according to index. Indices 0 to 3 open a feature
 * screen through an explicit intent. After launching, 0, 2 and 3 call fragment.onFeatureLaunched,
 * and 1 does not. Index 4 and every other value take the coin-gated path: once the connectivity
 * and balance checks pass, a ResourceKeys task runs with variant 0 or 1. Each branch calls
 * requireActivity, so it must run while the fragment is attached.
 */
package app.lanvomex;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.CoinsConsumableItemsActivity;
import com.daldelin.ucdownloader.activities.InstagramBulkDownloaderSearch;
import com.daldelin.ucdownloader.activities.InstagramFollowersList;
import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HostFragment fragment;

    public FragmentClickListener(HostFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // The activity only gives the intent its context. The launch goes through
            // fragment.startActivity.
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, MainActivityLivewallpaper.class);
                fragment.startActivity(intent);
                fragment.onFeatureLaunched();
                break;
            }
            // Unlike the other launch cases, this one does not call onFeatureLaunched after
            // starting the screen.
            case 1: {
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, InstagramFollowersList.class);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, InstagramBulkDownloaderSearch.class);
                fragment.startActivity(intent);
                fragment.onFeatureLaunched();
                break;
            }
            case 3: {
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, CoinsConsumableItemsActivity.class);
                fragment.startActivity(intent);
                fragment.onFeatureLaunched();
                break;
            }
            case 4: {
                // Coin actions check connectivity first and then balance, toasting whichever
                // fails. A missing "coins" key reads as 0.
                if (ToastUtils.isNetworkConnected(fragment.requireActivity())) {
                    // Needs at least 100 coins: a balance of 100 passes and 99 shows
                    // notenoughtcoins. The listener reads the balance but never changes it.
                    if (fragment.prefs.preferences.getInt("coins", 0) >= 100) {
                        fragment.requireActivity();
                        new ResourceKeys(fragment, 0).execute();
                    } else {
                        ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.notenoughtcoins));
                    }
                } else {
                    ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.checkinternet));
                }
                break;
            }
            // Every index above 4, and any negative index, lands here. It runs the same checks as
            // case 4 with a 200-coin threshold and starts ResourceKeys variant 1.
            default: {
                if (ToastUtils.isNetworkConnected(fragment.requireActivity())) {
                    // A balance of 200 passes and 199 shows the not-enough-coins toast.
                    if (fragment.prefs.preferences.getInt("coins", 0) >= 200) {
                        fragment.requireActivity();
                        new ResourceKeys(fragment, 1).execute();
                    } else {
                        ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.notenoughtcoins));
                    }
                } else {
                    ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.checkinternet));
                }
            }
        }
    }
}
