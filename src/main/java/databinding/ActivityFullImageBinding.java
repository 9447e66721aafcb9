/*
 * Holds the full-image screen's zoomable photo view and back button. inflate builds the layout
 * itself, and bind wraps a view that was inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.daldelin.ucdownloader.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of layout/activity_full_image.
 */
public final class ActivityFullImageBinding {
    public final FrameLayout root;
    public final PhotoView photoView;
    public final Button backButton;

    private ActivityFullImageBinding(FrameLayout root) {
        this.root = root;
        this.photoView = root.findViewById(R.id.photoView);
        this.backButton = root.findViewById(R.id.backButton);
    }

    public static ActivityFullImageBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller must place getRoot() on
        // screen itself.
        return bind(inflater.inflate(R.layout.activity_full_image, null, false));
    }

    public static ActivityFullImageBinding bind(View view) {
        // Throws ClassCastException when view is not a FrameLayout, so bind only suits the root
        // view of activity_full_image.
        return new ActivityFullImageBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
