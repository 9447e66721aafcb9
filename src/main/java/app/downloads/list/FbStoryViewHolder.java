package app.downloads.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * All fields start null and are filled by FbUserListAdapter.onCreateViewHolder after construction.
 */
public final class FbStoryViewHolder extends BaseViewHolder {
    public View rootView;
    public ImageView imageView;
    public TextView titleText;
    public TextView countText;
    public ImageView userThumbnail;
    public ImageView playIcon;

    public FbStoryViewHolder (View view) {
        super(view);
    }
}
