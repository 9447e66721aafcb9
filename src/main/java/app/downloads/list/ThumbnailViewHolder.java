/*
 * Holds a row's container and four image views. Nothing here assigns them, so they stay null until
 * set after construction.
 */
package app.downloads.list;

import android.view.View;
import android.widget.ImageView;

import recycler.BaseViewHolder;

public final class ThumbnailViewHolder extends BaseViewHolder {

    public View container;
    public ImageView thumbnail;
    public ImageView avatar;
    public ImageView playBadge;
    public ImageView overlayIcon;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
