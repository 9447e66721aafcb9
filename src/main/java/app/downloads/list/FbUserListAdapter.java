/*
 * Shows a list of MediaItemInfo entries as rows inflated from the user_fbstory layout.
 * onCreateViewHolder inflates a row and looks up its child views once into an FbStoryViewHolder.
 * onBindViewHolder then fills those views from the entry at the given position and attaches a
 * ClickHandler built with code 3. Set context before any row is created, because inflation and
 * Glide loading both use it. getFilter passes this adapter to AdapterFilter with code 2.
 */
package app.downloads.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.bumptech.glide.Glide;

import app.instagram.adapter.AdapterFilter;
import app.instagram.adapter.ClickHandler;

import app.ui.callbacks.FragmentRefreshTask;

import recycler.ActionTarget;
import recycler.BaseViewHolder;

import stories.MediaItemInfo;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class FbUserListAdapter extends ActionTarget implements Filterable {
    public List items;
    public List allItems;
    public FragmentRefreshTask listener;

    public Context context;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Passing parent with attachToRoot false gives the row its layout params without attaching
        // it, since the list attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.user_fbstory, parent, false);
        final FbStoryViewHolder holder= new FbStoryViewHolder(view);

        holder.rootView = view;

        holder.countText=  holder.rootView.findViewById(R.id.count);
        holder.playIcon= holder.rootView.findViewById(R.id.play);
        holder.imageView= holder.rootView.findViewById(R.id.image);
        holder.titleText = holder.rootView.findViewById(R.id.title);
        holder.userThumbnail = holder.rootView.findViewById(R.id.userThumb);





        return holder;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {

        // The cast holds only for holders made by onCreateViewHolder above; any other holder type
        // throws ClassCastException.
        FbStoryViewHolder holder = (FbStoryViewHolder)viewHolder;

        // items is a raw List, so every element must be a MediaItemInfo or this cast fails.
        MediaItemInfo  entry =  (MediaItemInfo) (items.get(position));

        holder.titleText.setText(entry.title);
        // Appending "" turns the count into text; a bare int would select the setText overload
        // that reads the number as a string resource id.
        holder.countText.setText(entry.count + "");
        // The same url is loaded twice: center-cropped into a circle for imageView, and
        // untransformed into userThumbnail.
        Glide.with(context).load(entry.url)
                .transform(new CenterCrop(), new CircleCrop())
                .into(holder.imageView);
        Glide.with(context).load(entry.url)
                .into(holder.userThumbnail);
        holder.playIcon.setVisibility(View.GONE);

        ClickHandler clickHandler = new ClickHandler(3, this, entry);

        holder.rootView.setOnClickListener(clickHandler);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return this.items == null ? 0 : this.items.size();

    }

    @Override
    public Filter getFilter() {
        return new AdapterFilter(this, 2);

    }

}
