package app.core2;

import androidx.viewpager.widget.ViewPager;

/**
 * Base for action callbacks; only onPageSelected must be overridden, the others default to doing
 * nothing.
 */
public abstract class ActionHandler implements ViewPager.OnPageChangeListener {
    public abstract void onPageSelected(int action);

    public void onPageScrolled(int action,float progress,int total){

    }

    public void onPageScrollStateChanged(int totalSelected){}
}
