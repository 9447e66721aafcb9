package app.ui.callbacks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;

/**
 * Moves a pager to the selected tab's position; the held callback is read as a different type
 * depending on the int.
 */
public final class PageSelectListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final KeyEvent.Callback callback;

    public PageSelectListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = this.type;
        KeyEvent.Callback callback = this.callback;
        // Type 0 expects a GalleryActivityNewUi and uses its pager, any other type expects the
        // callback itself to be a ViewPager; a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                int i2 = tab.getPosition();
                ((GalleryActivityNewUi) callback).viewPager.setCurrentItem(i2);
                return;
            default:
                int i3 = tab.getPosition();
                ((ViewPager) callback).setCurrentItem(i3);
                return;
        }
    }

    /**
     * Unselect and reselect need no action, because only a new selection changes the page.
     */
    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
