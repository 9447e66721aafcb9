/*
 * Reacts to ViewPager page changes for two screens, chosen by caseId. Only page selection does
 * anything; both scroll callbacks are empty.
 */
package com.daldelin.ucdownloader.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public final class PageSelectionListener implements ViewPager.OnPageChangeListener {
    public final int caseId;
    public final AppCompatActivity target;

    public PageSelectionListener(AppCompatActivity activityHolder, int caseId) {
        this.caseId = caseId;
        this.target = activityHolder;
    }

    @Override
    public final void onPageSelected(int position) {
        // Case 0 stores the selected index on FullViewArrayActivity, so other code on that screen
        // can read the current page, and logs it. Any other id treats target as
        // InstagramFollowersList and moves its bottom bar highlight to the same index, which
        // relies on pages and bar items sharing one order.
        switch (caseId) {
            case 0:
                FullViewArrayActivity fullViewArrayActivity = (FullViewArrayActivity) target;
                fullViewArrayActivity.currentPosition = position;
                System.out.println("Current position==" + fullViewArrayActivity.currentPosition);
                return;
            default:
                ((InstagramFollowersList) target).binding.bottomBar.setItemActiveIndex(position);
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
