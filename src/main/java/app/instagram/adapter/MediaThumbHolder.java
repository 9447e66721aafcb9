/*
 * Holds a media grid cell's container, thumbnail and play icon, looked up once in the constructor
 * so binding can skip repeated findViewById calls.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldelin.ucdownloader.R;

import recycler.BaseViewHolder;

public final class MediaThumbHolder extends BaseViewHolder
{
	public final RelativeLayout container;
	public final ImageView thumbnailView;
	public final ImageView playIcon;

	public MediaThumbHolder(View view)
	{
		super(view);
		this.container = (RelativeLayout) view.findViewById(R.id.mainrelativelayout);
		this.thumbnailView = (ImageView) view.findViewById(R.id.myimage);
		this.playIcon = (ImageView) view.findViewById(R.id.playButtonImageadapter);
	}
}
