package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import recycler.BaseViewHolder;

/**
 * Row views are public fields. The constructor leaves them null, so whoever creates the holder
 * must assign them.
 */
public final class MediaRowViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public ImageView playIcon;
    public ImageView badge;
    public LinearLayout infoLayout;
    public RelativeLayout overlayLayout;

    public MediaRowViewHolder(View itemView) {
        super(itemView);
    }
}
