/*
 * RecyclerView adapter for a list of media items, which may be null and then counts as empty. Each
 * bind loads the first image candidate into the thumbnail with Glide and shows a video badge for
 * media type 2. It also attaches StoryClickListener instances of kinds 0, 1 and 2 to the preview
 * area, the download icon and the download bar. Binding also overwrites lastItemKey with a key
 * built from the bound item's user pk and id.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.storymodels.ModelCandi;
import com.daldelin.ucdownloader.models.storymodels.ModelInstaItem;

import com.bumptech.glide.Glide;
import recycler.BaseViewHolder;

import java.util.ArrayList;

public final class WelbeRioAdapter extends recycler.ActionTarget {
    public final Activity activity;
    /**
     * Overwritten on every bind, so it holds the key of the most recently bound row, not of the
     * last item in the list. The form is userPk_id, for example pk 42 and id "abc" give "42_abc".
     */
    public String lastItemKey = "";
    public final ArrayList<ModelInstaItem> items;

    public WelbeRioAdapter(FragmentActivity activity, ArrayList<ModelInstaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.items_welberio_view_placeholder, parent, false);
        MediaRowViewHolder holder = new MediaRowViewHolder(view);
        holder.previewLayout = view.findViewById(R.id.relativinstastoryplace);
        TextView userNameView = view.findViewById(R.id.profileUserName);
        holder.thumbnail = view.findViewById(R.id.storyimgview);
        holder.videoBadge = view.findViewById(R.id.storyVIDview);
        holder.downloadIcon = view.findViewById(R.id.downloadID);
        holder.downloadBar = view.findViewById(R.id.linlayoutclickinsta);
        return holder;
    }

    @Override
    public int getItemCount() {
        ArrayList<ModelInstaItem> items = this.items;
        // A null list is treated as empty, so the adapter can be shown before items are set.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        MediaRowViewHolder holder = (MediaRowViewHolder) viewHolder;
        ModelInstaItem item = this.items.get(position);
        try {
            // Media type 2 shows the badge and every other type hides it. The badge is set both
            // ways because recycled holders keep the previous row's visibility.
            if (item.getMedia_type() == 2) {
                holder.videoBadge.setVisibility(View.VISIBLE);
            } else {
                holder.videoBadge.setVisibility(View.GONE);
            }
            // Only the first candidate is used. A missing user of image versions or an empty
            // candidate list throws into the catch and leaves the thumbnail unchanged.
            Glide.with(this.activity).load(((ModelCandi) item.getImage_versions2().getCandidates().get(0)).getUrl()).placeholder(2131230915).into(holder.thumbnail);
            System.out.println("response1122ff3344554444tt:  " + ((ModelCandi) item.getImage_versions2().getCandidates().get(0)).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are set outside the try, so a row whose thumbnail failed to load still
        // responds to taps.
        holder.previewLayout.setOnClickListener(new StoryClickListener(this, item, 0));
        try {
            // If the user is null, building the key throws and the catch falls back to the bare
            // id.
            lastItemKey = item.getUser().getPk() + "_" + item.getId();
        } catch (Exception e) {
            lastItemKey = item.getId();
        }
        // Kind 1 goes to the download icon and kind 2 to the whole download bar, while kind 0
        // above handles taps on the preview area.
        StoryClickListener downloadClick = new StoryClickListener(this, item, 1);
        holder.downloadIcon.setOnClickListener(downloadClick);
        StoryClickListener barClick = new StoryClickListener(this, item, 2);
        holder.downloadBar.setOnClickListener(barClick);
    }
}
