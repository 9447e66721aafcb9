/*
 * Holds the Snapchat bulk-story screen's profile image, text fields and story list, each looked up
 * once by id when the layout is inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_snapchat_bulk_story.
 */
public final class ActivitySnapchatBulkStoryBinding {
    public final LinearLayout root;
    /**
     * These fields are typed as plain View, so callers must cast them to the real widget type
     * before setting an image, text or adapter.
     */
    public final View profileImage;
    public final View usernameText;
    public final View subscribersText;
    public final View bioText;
    public final View addressText;
    public final View storiesList;

    /**
     * findViewById returns null for an id the layout lacks, which leaves that field null.
     */
    private ActivitySnapchatBulkStoryBinding(LinearLayout root) {
        this.root = root;
        this.profileImage = root.findViewById(R.id.profileImage);
        this.usernameText = root.findViewById(R.id.usernameText);
        this.subscribersText = root.findViewById(R.id.subscribersText);
        this.bioText = root.findViewById(R.id.bioText);
        this.addressText = root.findViewById(R.id.addressText);
        this.storiesList = root.findViewById(R.id.storiesList);
    }

    public static ActivitySnapchatBulkStoryBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout or the cast throws; nothing is attached, so the caller
        // shows getRoot().
        return new ActivitySnapchatBulkStoryBinding((LinearLayout) inflater.inflate(R.layout.activity_snapchat_bulk_story, null, false));
    }

    /**
     * Returns the same root every call; the binding creates no new views after inflation.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
