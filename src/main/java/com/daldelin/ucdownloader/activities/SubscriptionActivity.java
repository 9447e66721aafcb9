package com.daldelin.ucdownloader.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.OperationQueue;
import billing.ProductEntry;
import billing.ProductItem;
import billing.ProductListWrapper;
import billing.ProductParams;
import billing.SheetSettleRunner;
import billing.SpannableChecker;
import builders.ProductParamsBuilder;
import catalog.ProductListBuilder;
import compat.HostActivity;
import databinding.ActivitySubscriptionBinding;

/**
 * The remove-ads subscription screen: it connects to billing, lists the plans, and a tapped plan
 * starts billing's purchase flow; with a purchase the plans give way to the "already subscribed"
 * note. Billing's answers come to SubscriptionPurchaseListener and, for the purchases query, to
 * app.dispatch.TaskDispatcher over ErrorCodes.
 */
public class SubscriptionActivity extends HostActivity {
    /** The subscriptions on sale. */
    public static final String[] PLAN_IDS = {"remove_ads_monthly", "remove_ads_yearly"};

    public ActivitySubscriptionBinding binding;
    /** The "please wait" dialog shown while billing answers. */
    public ProgressDialog dialogHelper;
    public SpannableChecker billingClient;
    public SubscriptionPurchaseListener purchaseListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(new SwitchClickListener(this, 5));
        binding.planList.setLayoutManager(new LinearLayoutManager(this));
        dialogHelper = new ProgressDialog(this);
        dialogHelper.setMessage(getString(R.string.nodeifittakeslonger));
        // Stays up until billing answers; handlesAlreadyPurchased and showError close it.
        dialogHelper.show();
        purchaseListener = new SubscriptionPurchaseListener(this);
        // Built before the connection starts because the connection result calls
        // loadAllSubscribePackage, which uses billingClient.
        billingClient = new SpannableChecker(this, purchaseListener);
        // The same listener gets the connection result, the plans and the purchase updates.
        billingClient.startConnection(purchaseListener);
    }

    /** Asks billing for the plans; SubscriptionPurchaseListener lists them. */
    public void loadAllSubscribePackage() {
        List<ProductEntry> products = new ArrayList<>();
        for (String id : PLAN_IDS) {
            // Every plan is queried as a "subs" product, not a one-time product.
            products.add(new ProductEntry(id, "subs"));
        }
        ProductListBuilder builder = new ProductListBuilder();
        builder.products = zzco.zzk(products);
        // purchaseListener.onResponse hands the plans to showPlans on the UI thread.
        billingClient.queryProductDetailsAsync(new ProductListWrapper(builder), purchaseListener);
    }

    public void showPlans(List<ProductItem> plans) {
        // A new adapter is set on each call. This touches views, so it must run on the UI thread.
        binding.planList.setAdapter(new SubscriptionPlanAdapter(this, plans));
    }

    /** Starts billing's purchase flow for the plan's first offer, with no subscription to replace. */
    public void purchase(ProductItem plan) {
        ProductParamsBuilder product = new ProductParamsBuilder();
        product.productDetails = plan;
        // Only the first offer is bought, so a plan must carry at least one offer.
        product.offerToken = plan.getOffers().get(0).offerToken;
        OperationQueue flow = new OperationQueue();
        flow.payload = Collections.singletonList(new ProductParams(product));
        SheetSettleRunner update = new SheetSettleRunner();
        update.posted = true;
        flow.executor = update;
        billingClient.launchBillingFlow(this, flow.buildFlowParams());
    }

    /** An active subscription was found: it removes the ads, and the plans give way to the note. */
    public void handlesAlreadyPurchased(Purchase purchase) {
        // Any state other than PURCHASED, such as pending, leaves the ads and the screen
        // unchanged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // The in-memory flag and the saved premium state are both set here.
        ToastUtils.isPurchased = true;
        new RemoteConfigReader(this).savePremiumState("ppp");
        // Posted to the UI thread because this is reached from billing's listeners.
        runOnUiThread(() -> {
            dialogHelper.dismiss();
            binding.planList.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
        });
    }
}
