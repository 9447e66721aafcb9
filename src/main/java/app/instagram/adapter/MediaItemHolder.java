/*
 * A media list view holder exposing avatar, date, details, name and thumbnail as public fields;
 * the constructor just forwards the view.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class MediaItemHolder extends BaseViewHolder {
    public ImageView avatar;
    public TextView date;
    public TextView details;
    public TextView name;
    public ImageView thumbnail;

    public MediaItemHolder(View view) {
        super(view);
    }
}
