/*
 * Holds the gallery screen's views: the ad slider, a bio switch, a paged view and two bottom bars.
 * All of them are found by id in one pass when the binding is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.daldelin.ucdownloader.R;
import com.libs.smarteist.autoimageslider.SliderView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * View binding of layout/activity_gallery.
 */
public final class ActivityGalleryBinding {
    public final LinearLayout root;
    /** Holds the native ad. */
    public final SliderView slider;
    public final SwitchCompat bioSwitch;
    public final ViewPager viewPager;
    public final SmoothBottomBar bottomBar;
    public final SmoothBottomBar secondBottomBar;

    /**
     * Each lookup runs only once, so views swapped into the layout later are not picked up. A
     * field is null when the layout lacks its id.
     */
    private ActivityGalleryBinding(LinearLayout root) {
        this.root = root;
        this.slider = root.findViewById(R.id.slider);
        this.bioSwitch = root.findViewById(R.id.bioSwitch);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.secondBottomBar = root.findViewById(R.id.secondBottomBar);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        // inflate goes through bind, so both ways of building share the same cast and lookups; no
        // parent is given and the root is not attached.
        return bind(inflater.inflate(R.layout.activity_gallery, null, false));
    }

    public static ActivityGalleryBinding bind(View view) {
        // Throws ClassCastException when view is not a LinearLayout.
        return new ActivityGalleryBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
