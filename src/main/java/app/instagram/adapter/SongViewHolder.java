/*
 * Holds the views of one song row; SongListAdapter fills the fields after inflating the row and
 * reads them when binding.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class SongViewHolder extends BaseViewHolder {
    public TextView artist, title;
    public LinearLayout layout;
    public ImageView pauseButton, playButton;

    public SongViewHolder(View itemView) {
        super(itemView);
    }
}
