/*
 * A RecyclerView adapter for highlight trays that shows each tray's cover image in a reused
 * user-list row. The shown list (items) and the full list (originalItems) start as the same list.
 * The mode-0 AdapterFilter later swaps items for a filtered list. Binding loads the tray's cover
 * with Glide and falls back to the user's profile picture. It sets a row click listener of kind 1.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;

import listeners.HighlightClickListener;
import recycler.ActionTarget;
import recycler.BaseViewHolder;

import java.util.ArrayList;

public final class HighlightsAdapter extends ActionTarget implements Filterable {

    public final HighlightClickListener listener;
    public ArrayList items;
    public final ArrayList originalItems;
    public final Activity activity;

    /**
     * Both fields hold the caller's list, so an empty filter restores it and outside changes to it
     * show up here.
     */
    public HighlightsAdapter(FragmentActivity activity, ArrayList items, InstaFbStatusFragment listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.originalItems = items;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_userlist_placeholder, parent, false);
        return new RecommendedUserHolder(view);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        RecommendedUserHolder recommendedUserHolder = (RecommendedUserHolder) holder;
        Activity activity = this.activity;

        try {
            // A position outside items throws, and the outer catch then leaves the row as it was.
            ModelHighlightsUsrTray tray = (ModelHighlightsUsrTray) this.items.get(position);
            int mediaCount = tray.getMedia_count();

            // A tray with no media leaves the row empty, with no click listener, so a reused row
            // shows nothing of the tray it held before.
            if (mediaCount <= 0) {
                recommendedUserHolder.avatar.setImageDrawable(null);
                recommendedUserHolder.rowLayout.setOnClickListener(null);
                return;
            }

            // Highlight rows hide both name views, so only the cover image shows.
            recommendedUserHolder.usernameView.setVisibility(View.GONE);
            recommendedUserHolder.fullNameView.setVisibility(View.GONE);

            try {
                // Only exceptions thrown while building the request fall through to the fallback,
                // such as a missing cover or image version. A URL that later fails to load is left
                // to Glide, and appending "" turns a null URL into the string "null".
                Glide.with(activity)
                        .load(((ModelHighlightsUsrTray) this.items.get(position)).getCoverMedia().getCroppedImageVersion().getURL() + "")
                        .centerCrop()
                        .placeholder(2131230915)
                        .into(recommendedUserHolder.avatar);
            } catch (Exception e) {
                System.out.println("errorisnnnnnn: " + e.getMessage());

                try {
                    // Fallback to the tray owner's profile picture. If this throws too, the avatar
                    // keeps whatever it showed before.
                    Glide.with(activity)
                            .load(((ModelHighlightsUsrTray) this.items.get(position)).getUser().getProfile_pic_url())
                            .centerCrop()
                            .placeholder(2131230915)
                            .into(recommendedUserHolder.avatar);
                } catch (Exception e2) {
                    System.out.println("errorisnnnnnn: " + e2.getMessage());
                }
            }

            // The listener holds the position from bind time, and kind 1 marks the click as a
            // highlight.
            recommendedUserHolder.rowLayout.setOnClickListener(new ItemClickListener(this, position, 1));

        } catch (Exception e) {
            System.out.println("errorisnnnnnn: " + e.getMessage());
        }

    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final Filter getFilter() {
        return new AdapterFilter(this, 0);
    }
}
