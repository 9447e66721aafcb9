package com.daldelin.ucdownloader.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;

import databinding.ActivitySubscriptionBinding;

/**
 * The remove-ads subscription screen: the plans, or the "already subscribed" note when a purchase
 * exists.
 */
public class SubscriptionActivity extends AppCompatActivity {
    public ActivitySubscriptionBinding binding;
    /** The "please wait" dialog shown while billing answers. */
    public ProgressDialog dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialogHelper = new ProgressDialog(this);
    }

    /** An active subscription was found: it removes the ads, and the plans give way to the note. */
    public void handlesAlreadyPurchased(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ToastUtils.isPurchased = true;
        new RemoteConfigReader(this).savePremiumState("ppp");
        runOnUiThread(() -> {
            binding.planList.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
        });
    }
}
