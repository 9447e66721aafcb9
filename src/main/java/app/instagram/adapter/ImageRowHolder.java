/*
 * A row view holder exposing a container, icon, label and thumbnail as public fields; the
 * constructor only passes the view upward.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ImageRowHolder extends BaseViewHolder {
    public LinearLayout container;
    public ImageView icon;
    public TextView label;
    public ImageView thumbnail;

    public ImageRowHolder(View view) {
        super(view);
    }
}
