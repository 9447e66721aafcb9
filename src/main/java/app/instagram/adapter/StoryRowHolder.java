package app.instagram.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * None of the views are looked up here. The creator must assign every field before binding, or
 * they stay null.
 */
public final class StoryRowHolder extends RecyclerView.ViewHolder
{
	public RoundedImageView imageView;
	public ImageView avatarView;
	public TextView nameView;
	public Button actionButton;
	public TextView labelView;
	public TextView detailView;
	public ImageView badgeView;

	public StoryRowHolder(View view)
	{
		super(view);
	}
}
