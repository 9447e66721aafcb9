package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daldelin.ucdownloader.R;
import com.libs.smarteist.autoimageslider.SliderView;

/**
 * View binding of layout/activity_gallery.
 */
public final class ActivityGalleryBinding {
    public final LinearLayout root;
    /** Holds the native ad. */
    public final SliderView slider;

    private ActivityGalleryBinding(LinearLayout root) {
        this.root = root;
        this.slider = root.findViewById(R.id.slider);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_gallery, null, false));
    }

    public static ActivityGalleryBinding bind(View view) {
        return new ActivityGalleryBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
