/*
 * Runs after the time server replies. With a date, it checks the coin balance, takes the cost,
 * stores the new ad-free end time and sets the premium flags. With no date, or with too few coins,
 * it only shows a toast.
 */
package app.lanvomex;

import android.content.Context;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.CoinStore;
import com.daldelin.ucdownloader.utils.NetworkTimeTask;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.util.Date;

/**
 * Spends coins on ad-free time, counted from the time server's clock: mode 0 spends 100 coins for
 * 7 days, mode 1 200 coins for 30 days. AppController.checkPremium ends it when "time" passes.
 */
public final class ResourceKeys extends NetworkTimeTask {
    public final HostFragment fragment;
    public final int mode;

    public ResourceKeys(HostFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onPostExecute(Date now) {
        // The reply arrives later; by then the fragment may no longer be added, and
        // requireActivity would throw.
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireActivity();
        if (now == null) {
            ToastUtils.showToast(context, fragment.getString(R.string.checkinternet));
            return;
        }
        int cost = mode == 0 ? 100 : 200;
        long days = mode == 0 ? 7 : 30;
        CoinStore store = fragment.prefs;
        // The balance is read just before spending; for example, 150 coins in mode 0 leave 50.
        int coins = store.preferences.getInt("coins", 0);
        if (coins < cost) {
            ToastUtils.showToast(context, fragment.getString(R.string.notenoughtcoins));
            return;
        }
        store.setCoins(coins - cost);
        // days is a long, so the product stays a long; 30 days is 2,592,000,000 ms, which is above
        // the int limit.
        store.putLong("time", now.getTime() + days * 24 * 60 * 60 * 1000);
        store.preferences.edit().putInt("Premium", 1).apply();
        new RemoteConfigReader(context).savePremiumState("ppp");
        ToastUtils.showToast(context, fragment.getString(R.string.adsareremoved));
    }
}
