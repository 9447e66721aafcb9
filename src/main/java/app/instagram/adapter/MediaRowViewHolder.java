/*
 * Holds the views of one media row; the constructor only passes the row view on, so the five view
 * fields stay null until assigned.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import recycler.BaseViewHolder;

public final class MediaRowViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public ImageView downloadIcon;
    public ImageView videoBadge;
    public LinearLayout downloadBar;
    public RelativeLayout previewLayout;

    public MediaRowViewHolder(View itemView) {
        super(itemView);
    }
}
