/*
 * Shows each billing plan as one simple_list_item_1 row. A tap hands that row's ProductItem
 * straight to SubscriptionActivity.purchase.
 */
package com.daldelin.ucdownloader.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import billing.ProductItem;
import recycler.ActionTarget;
import recycler.BaseViewHolder;

/**
 * The subscription plans: "title  -  price" per row; a tap starts the plan's purchase flow.
 */
public final class SubscriptionPlanAdapter extends ActionTarget {
    public final SubscriptionActivity activity;
    public final List<ProductItem> plans;

    public SubscriptionPlanAdapter(SubscriptionActivity activity, List<ProductItem> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The price comes from the first pricing phase of the first offer, which is the same offer
        // whose token purchase() sends.
        ProductItem plan = plans.get(position);
        ((TextView) holder.itemView).setText(plan.title + "  -  " + plan.getOffers().get(0).pricingPhases.get(0).formattedPrice);
        // The lambda captures this row's plan, so the tap buys the plan that was bound, not a
        // position looked up again later.
        holder.itemView.setOnClickListener(view -> activity.purchase(plan));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
