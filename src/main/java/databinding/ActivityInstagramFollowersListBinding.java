/*
 * Holds the Instagram followers screen's ad slider, the pager for its two lists and its bottom
 * bar, found by id once. inflate creates the layout and bind wraps an existing root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.daldelin.ucdownloader.R;
import com.libs.smarteist.autoimageslider.SliderView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * View binding of layout/activity_instagram_followers_list.
 */
public final class ActivityInstagramFollowersListBinding {
    public final LinearLayout root;
    /** Holds the native ad. */
    public final SliderView slider;
    /** The followers and following pages. */
    public final ViewPager viewPager;
    public final SmoothBottomBar bottomBar;

    /**
     * The fields are final and filled only here. A view missing from the layout stays null for the
     * binding's lifetime.
     */
    private ActivityInstagramFollowersListBinding(LinearLayout root) {
        this.root = root;
        this.slider = root.findViewById(R.id.slider);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }

    public static ActivityInstagramFollowersListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller places getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_instagram_followers_list, null, false));
    }

    public static ActivityInstagramFollowersListBinding bind(View view) {
        // The cast fails with ClassCastException unless view is a LinearLayout, the root type this
        // binding expects.
        return new ActivityInstagramFollowersListBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
