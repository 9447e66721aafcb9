package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import recycler.BaseViewHolder;

/**
 * The constructor assigns no fields. Whoever creates the holder must set them before binding.
 */
public final class StoryViewHolder2 extends BaseViewHolder {
    public LinearLayout container;
    public RoundedImageView avatar;
    public TextView titleText;
    public TextView subtitle;
    public ImageView placeholder;
    public ImageView thumbnail;

    public StoryViewHolder2(View view) {
        super(view);
    }
}
