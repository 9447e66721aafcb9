/*
 * Plain holder for a row whose view fields are public, non-final and left null by the constructor.
 * Whoever creates it must assign them before binding reads them.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class StoryRowHolder extends RecyclerView.ViewHolder
{
	public RoundedImageView avatar;
	public ImageView privateIcon;
	public TextView fullNameView;
	public Button unfollowButton;
	public TextView usernameView;
	public TextView followsYouText;
	public ImageView verifiedIcon;

	public StoryRowHolder(View view)
	{
		super(view);
	}
}
