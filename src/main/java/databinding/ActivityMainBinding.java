/*
 * Holds the main screen's loading view and four navigation views (download, more, gallery,
 * premium). The class has no bind or getRoot, so callers read the public root field directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_main.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    /** Shown while the main screen is getting ready. */
    public final View loadingView;
    public final View navDownload;
    public final View navMore;
    public final View navGallery;
    public final View navPremium;

    /**
     * Each view is found once by id; a missing id leaves its field null. The nav fields are typed
     * as plain View, so callers cast them to use anything beyond View.
     */
    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        this.loadingView = root.findViewById(R.id.loadingView);
        this.navDownload = root.findViewById(R.id.nav_download);
        this.navMore = root.findViewById(R.id.nav_more);
        this.navGallery = root.findViewById(R.id.nav_gallery);
        this.navPremium = root.findViewById(R.id.nav_premium);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Only inflation builds this binding; the root must be a LinearLayout or the cast throws
        // ClassCastException.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
