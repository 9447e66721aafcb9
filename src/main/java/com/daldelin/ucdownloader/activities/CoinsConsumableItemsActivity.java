package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.TaskRunnable;
import billing.BillingResult;
import billing.ProductEntry;
import billing.ProductItem;
import billing.ProductListWrapper;
import billing.SpannableChecker;
import catalog.ProductListBuilder;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.CoinStore;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.internal.play_billing.zzco;

import java.util.Arrays;
import java.util.List;

/**
 * The coins store: two coin packs to buy (shown once billing has listed them), and a video ad and
 * an interstitial that earn coins, both resting five minutes after a reward.
 */
public class CoinsConsumableItemsActivity extends AppCompatActivity {
    /** The coin packs billing listed, in the order shown. */
    public final List productList = new java.util.ArrayList();
    /** Coins given by: the first pack, the second pack, the video ad, the interstitial. */
    public final List<Integer> coinRewards = Arrays.asList(100, 200, 15, 5);
    public final SpannableChecker billing = new SpannableChecker();
    public CoinStore coinStore;
    public TextView coinsText;
    public TextView firstItemText;
    public TextView secondItemText;
    public View loadingView;
    public Button videoAdButton;
    public Button interstitialAdButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_consumable_items);
        coinStore = new CoinStore(this);
        coinsText = findViewById(R.id.coinsText);
        firstItemText = findViewById(R.id.firstItemText);
        secondItemText = findViewById(R.id.secondItemText);
        loadingView = findViewById(R.id.loadingView);
        videoAdButton = findViewById(R.id.videoAdButton);
        interstitialAdButton = findViewById(R.id.interstitialAdButton);
        // The balance stored under "coins", which is 0 before any purchase or reward.
        coinsText.setText(getString(R.string.available_coins_00) + coinStore.preferences.getInt("coins", 0));
        firstItemText.setOnClickListener(new CoinsItemClickListener(this, 0));
        secondItemText.setOnClickListener(new CoinsItemClickListener(this, 1));
        videoAdButton.setOnClickListener(new CoinsItemClickListener(this, 2));
        interstitialAdButton.setOnClickListener(new CoinsItemClickListener(this, 3));
        // "adtime" is when the last cooldown ends, in epoch millis. A cooldown that is still
        // running resumes with the time left. For example, an end of 1000300000 and a now of
        // 1000120000 leave 180000 ms.
        long adTime = coinStore.preferences.getLong("adtime", 0);
        if (adTime > System.currentTimeMillis()) {
            startCooldown(adTime - System.currentTimeMillis());
        }
        AdManager.preloadAds(this);
        ProductListBuilder query = new ProductListBuilder();
        // "inapp" marks both IDs as one-time products, not subscriptions.
        query.products = zzco.zzk(Arrays.asList(new ProductEntry("coins_100", "inapp"), new ProductEntry("coins_200", "inapp")));
        billing.check(new ProductListWrapper(query), (result, products) -> {
            // responseCode 0 is billing's OK. Fewer than two products is handled as a failure too,
            // because the screen shows exactly two packs.
            if (result.responseCode == 0 && products.size() >= 2) {
                runOnUiThread(new TaskRunnable(12, this, products));
            } else {
                // All view work goes through runOnUiThread, so this callback may arrive on any
                // thread.
                runOnUiThread(() -> {
                    loadingView.setVisibility(View.INVISIBLE);
                    ToastUtils.showError(this, result.debugMessage);
                });
            }
        });
    }

    /** Opens billing's purchase sheet for the pack; coins come only with a purchase. */
    public void purchaseProduct(ProductItem product) {
        BillingResult result = billing.launchBillingFlow(this, product);
        // A non-zero code means the purchase sheet did not open, so the balance is unchanged.
        if (result.responseCode != 0) {
            ToastUtils.showError(this, result.debugMessage);
        }
    }

    /** Both ad buttons rest, showing the time left, until the cooldown ends. */
    public void startCooldown(long millis) {
        // Both buttons are disabled before the timer starts, so a tap cannot earn a second reward
        // during the cooldown.
        interstitialAdButton.setEnabled(false);
        videoAdButton.setEnabled(false);
        new CoinsCountDownTimer(this, millis).start();
    }
}
