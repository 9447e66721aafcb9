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

/**
 * Shows one row per UserUser. Tapping a row opens the bulk-downloader profile screen through
 * ClickHandler action 0.
 */
public final class BulkProfileAdapter extends ActionTarget
{
	public final Activity activity;
	public final List users;

	public BulkProfileAdapter(Activity activity, ArrayList users)
	{
		// Keeps the caller's list itself, so later changes to it change what the adapter shows.
		this.users = users;
		this.activity = activity;
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_row_bulk_downloader_layout, parent, false);
		StoryViewHolder2 holder = new StoryViewHolder2(itemView);
		holder.container = (LinearLayout) itemView.findViewById(R.id.row_search_lay);
		holder.avatar = (RoundedImageView) itemView.findViewById(R.id.row_search_imageview);
		holder.titleText = (TextView) itemView.findViewById(R.id.row_search_detail_textview);
		holder.subtitle = (TextView) itemView.findViewById(R.id.row_search_name_textview);
		// The thumbnail field holds the approved icon and the placeholder field holds the private
		// icon. Binding relies on this mapping.
		holder.thumbnail = (ImageView) itemView.findViewById(R.id.row_search_approved_imageview);
		holder.placeholder = (ImageView) itemView.findViewById(R.id.row_search_private_imageview);
		return holder;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder base, int position)
	{
		StoryViewHolder2 holder = (StoryViewHolder2) base;
		UserUser user = (UserUser) this.users.get(position);
		Glide.with(this.activity).load(user.profile_pic_url).placeholder(2131231033).into(holder.avatar);
		holder.subtitle.setText(user.fullName);
		holder.titleText.setText(user.username);
		boolean is_verified = user.is_verified;
		ImageView approvedView = holder.thumbnail;
		if (!is_verified)
		{
			// 8 is View.GONE, so a hidden badge takes no space. 0 is View.VISIBLE.
			approvedView.setVisibility(8);
		}
		else
		{
			approvedView.setVisibility(0);
		}
		boolean is_private = user.is_private;
		ImageView privateView = holder.placeholder;
		if (!is_private)
		{
			privateView.setVisibility(8);
		}
		else
		{
			privateView.setVisibility(0);
		}
		// A new handler per bind ties the click to this position's user, even after the row is
		// recycled.
		ClickHandler handler = new ClickHandler(0, this, user);
		holder.container.setOnClickListener(handler);
	}

	@Override
	public final int getItemCount()
	{
		return this.users.size();
	}
}
