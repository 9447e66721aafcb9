/*
 * Supplies the pager's tab fragments. getItem creates a new fragment for positions 0 to 3 and
 * returns null for any other position. getCount reports itemCount, which the constructor leaves at
 * 0, so it must be set directly.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.welberio.download.AltStoryFragment;
import app.welberio.download.FourthTabFragment;
import app.welberio.download.SecondTabFragment;
import app.welberio.download.StoryFragment;

public final class TabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Must be at most 4 for every page to get a fragment. A count of 5 makes the pager ask for
     * position 4, for which getItem returns null.
     */
    public int itemCount;

    @Override
    public final int getCount() {
        return this.itemCount;
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new AltStoryFragment();
        }
        if (position == 1) {
            return new SecondTabFragment();
        }
        // Reached for negative positions and for positions 2 and above. Position 2 gets
        // StoryFragment, position 3 gets FourthTabFragment, and any other position gets null.
        if (position != 2) {
            return position != 3 ? null : new FourthTabFragment();
        }
        return new StoryFragment();
    }

    public TabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
