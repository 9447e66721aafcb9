/*
 * Tests SubscriptionActivity with plans taken from the billing.plans system property, written as
 * "productId|title|price" entries separated by ";". Purchases that the store reports come from the
 * static SpannableChecker.purchases list. The premium state is read back through
 * RemoteConfigReader.configValue, which the tests expect to be "nnn" without a purchase and "ppp"
 * with one. The property is restored by the RestoredProperty rule, and the static purchase state
 * is cleared after each test.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import billing.SpannableChecker;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @Rule
    public final RestoredProperty plans = new RestoredProperty("billing.plans");

    private SubscriptionActivity open() {
        // Three plans are given, and listsTheRunsPlansForThisApp expects other_app_plan to be left
        // out, which gives two rows.
        System.setProperty("billing.plans", "remove_ads_monthly|Monthly|$2.00;other_app_plan|Other|$5.00;remove_ads_yearly|Yearly|$12.00");
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Idling lets the billing answers posted to the main looper run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A new reader is built on each call, so it reports the value stored at that moment.
     */
    private static String premiumState() {
        return new RemoteConfigReader(RuntimeEnvironment.getApplication()).configValue;
    }

    @After
    public void noPurchase() {
        // Both are static, so clearing them keeps one test's purchase from reaching the next.
        SpannableChecker.purchases.clear();
        ToastUtils.isPurchased = false;
    }

    @Test
    public void closeEndsTheScreenCancelled() {
        SubscriptionActivity activity = open();
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void listsTheRunsPlansForThisApp() {
        RecyclerView plans = open().binding.planList;
        assertEquals(2, plans.getChildCount());
        // Each row reads "title  -  price", with two spaces on each side of the dash, in the order
        // given.
        assertEquals("Monthly  -  $2.00", ((TextView) plans.getChildAt(0)).getText().toString());
        assertEquals("Yearly  -  $12.00", ((TextView) plans.getChildAt(1)).getText().toString());
    }

    @Test
    public void aTappedPlanEndsUnpaidWithAdsOn() {
        SubscriptionActivity activity = open();
        // With no purchase reported, tapping a plan ends with the cancekdbilling toast,
        // isPurchased false, state "nnn", and the list still shown.
        activity.binding.planList.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.cancekdbilling), ShadowToast.getTextOfLatestToast());
        assertFalse(ToastUtils.isPurchased);
        assertEquals("nnn", premiumState());
        assertEquals(View.VISIBLE, activity.binding.planList.getVisibility());
    }

    @Test
    public void aPurchaseTheStoreReportsRemovesTheAds() throws Exception {
        // Added before open() so the activity finds the purchase on start; purchaseState 0 and
        // productId remove_ads_monthly match a listed plan.
        SpannableChecker.purchases.add(new Purchase("{\"productId\":\"remove_ads_monthly\",\"purchaseState\":0}", ""));
        SubscriptionActivity activity = open();
        assertTrue(ToastUtils.isPurchased);
        assertEquals("ppp", premiumState());
        // Once purchased, the plan list is hidden and the status text is shown instead.
        assertEquals(View.GONE, activity.binding.planList.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.statusText.getVisibility());
    }
}
