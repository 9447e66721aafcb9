/*
 * Supplies a two-tab pager with a followers fragment at position 0 and a following fragment at
 * position 1.
 */
package com.daldelin.ucdownloader.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.followers.FollowersFragment;
import app.followers.FollowingFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts at 0, so the pager shows no pages until a caller sets it; values above 2 make getItem
     * return null.
     */
    public int pageCount;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new FollowersFragment();
        } else if (position != 1) {
            return null;
        } else {
            return new FollowingFragment();
        }
    }

    @Override
    public final int getCount() {
        return pageCount;
    }
}
