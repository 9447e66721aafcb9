/*
 * A row holder whose view fields stay null until something assigns them, since the constructor
 * only hands the view to the base holder.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import recycler.BaseViewHolder;

public final class ProfileRowHolder extends BaseViewHolder {
    public LinearLayout container;
    public RoundedImageView avatar;
    public TextView usernameText;
    public TextView fullNameText;
    public ImageView privateIcon;
    public ImageView verifiedIcon;

    public ProfileRowHolder(View view) {
        super(view);
    }
}
