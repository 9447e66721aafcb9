/*
 * Caches a recommended-user row's views at construction: the row layout, a circular avatar, and
 * the username and full-name texts.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;

import recycler.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecommendedUserHolder extends BaseViewHolder
{
	public final LinearLayout rowLayout;
	public final CircleImageView avatar;
	public final TextView fullNameView;
	public final TextView usernameView;

	public RecommendedUserHolder(View view)
	{
		super(view);
		// Each cast assumes the view with that id in the inflated row has this type. A different
		// type fails here with ClassCastException.
		this.rowLayout = (LinearLayout) view.findViewById(R.id.rec_item_relativelative_layot);
		this.avatar = (CircleImageView) view.findViewById(R.id.story_item_imgview);
		this.usernameView = (TextView) view.findViewById(R.id.rec_item_username);
		this.fullNameView = (TextView) view.findViewById(R.id.rec_user_fullname);
	}
}
