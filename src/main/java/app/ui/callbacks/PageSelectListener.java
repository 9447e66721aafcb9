/*
 * Moves a pager to the selected tab's page; type 0 reads the viewPager of a GalleryActivityNewUi
 * callback, and any other type uses the callback itself as the ViewPager.
 */
package app.ui.callbacks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;

public final class PageSelectListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it; a callback of the
     * wrong class for its type throws ClassCastException on the first tab selection.
     */
    public final KeyEvent.Callback callback;

    public PageSelectListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        int type = this.type;
        KeyEvent.Callback callback = this.callback;
        switch (type) {
            case 0:
                // The tab position maps straight to the page index, so the third tab, at position
                // 2, shows page 2.
                int position = tab.getPosition();
                ((GalleryActivityNewUi) callback).viewPager.setCurrentItem(position);
                return;
            default:
                int selected = tab.getPosition();
                ((ViewPager) callback).setCurrentItem(selected);
                return;
        }
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
