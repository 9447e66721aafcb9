/*
 * Binds a list of user records to RecyclerView rows, one row per element of users.
 * onCreateViewHolder inflates the row layout and caches its child views in a ProfileRowHolder.
 * onBindViewHolder fills those views from the UserUser at the position and attaches a ClickHandler
 * with action 0, which opens the profile screen for that user.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.bulkdownloader.UserUser;
import com.makeramen.roundedimageview.RoundedImageView;

import recycler.ActionTarget;
import recycler.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class BulkProfileAdapter extends ActionTarget
{
	public final Activity activity;
	/**
	 * The caller's list is stored as is, not copied. Each element is cast to UserUser when bound,
	 * and getItemCount reads the size on every call, so the list must hold only UserUser items.
	 */
	public final List users;

	public BulkProfileAdapter(Activity activity, ArrayList users)
	{
		this.users = users;
		this.activity = activity;
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_row_bulk_downloader_layout, parent, false);
		ProfileRowHolder holder = new ProfileRowHolder(itemView);
		holder.container = (LinearLayout) itemView.findViewById(R.id.row_search_lay);
		holder.avatar = (RoundedImageView) itemView.findViewById(R.id.row_search_imageview);
		holder.usernameText = (TextView) itemView.findViewById(R.id.row_search_detail_textview);
		holder.fullNameText = (TextView) itemView.findViewById(R.id.row_search_name_textview);
		// The verified and private icons show only for a verified or a private account; binding
		// sets them.
		holder.verifiedIcon = (ImageView) itemView.findViewById(R.id.row_search_approved_imageview);
		holder.privateIcon = (ImageView) itemView.findViewById(R.id.row_search_private_imageview);
		return holder;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder viewHolder, int position)
	{
		ProfileRowHolder holder = (ProfileRowHolder) viewHolder;
		UserUser user = (UserUser) this.users.get(position);
		// Glide loads the avatar asynchronously, tied to the activity's lifecycle, and shows the
		// placeholder passed here until the picture arrives.
		Glide.with(this.activity).load(user.profile_pic_url).placeholder(2131231033).into(holder.avatar);
		holder.fullNameText.setText(user.fullName);
		holder.usernameText.setText(user.username);
		boolean verified = user.is_verified;
		ImageView approvedView = holder.verifiedIcon;
		if (!verified)
		{
			// GONE, so a hidden badge takes no space.
			approvedView.setVisibility(View.GONE);
		}
		else
		{
			// Both branches set visibility because rows are recycled. Without the VISIBLE case, a
			// row hidden for an unverified user would stay hidden when reused for a verified one.
			approvedView.setVisibility(View.VISIBLE);
		}
		boolean isPrivate = user.is_private;
		ImageView privateView = holder.privateIcon;
		if (!isPrivate)
		{
			privateView.setVisibility(View.GONE);
		}
		else
		{
			privateView.setVisibility(View.VISIBLE);
		}
		// A new listener on each bind replaces the earlier one on the container, so a recycled row
		// opens the user it now shows.
		ClickHandler handler = new ClickHandler(0, this, user);
		holder.container.setOnClickListener(handler);
	}

	@Override
	public final int getItemCount()
	{
		return this.users.size();
	}
}
