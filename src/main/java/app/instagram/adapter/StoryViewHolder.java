/*
 * Plain holder for a story row whose view fields stay null until the code that creates it assigns
 * them.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import recycler.BaseViewHolder;

public final class StoryViewHolder extends BaseViewHolder {
    public ImageView badge, playIcon, thumbnail;
    public RelativeLayout overlayLayout;

    public StoryViewHolder(View itemView) {
        super(itemView);
    }
}
