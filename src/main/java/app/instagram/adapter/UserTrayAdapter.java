/*
 * A RecyclerView adapter for user story trays. Each row shows a username, full name and avatar.
 * The shown list (items) and the full list (originalItems) start as the same list. The mode-1
 * AdapterFilter later swaps items for a filtered list. Each field is read from the tray's user and
 * falls back to the tray owner where that applies. A row gets a click listener of kind 2 only when
 * the tray has media.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;

import listeners.UserTrayClickListener;
import recycler.ActionTarget;
import recycler.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class UserTrayAdapter extends ActionTarget implements Filterable {

    public final UserTrayClickListener listener;
    public ArrayList items;
    public final ArrayList originalItems;
    public final Activity activity;

    /**
     * Both fields hold the caller's list, so an empty filter restores it and outside changes to it
     * show up here.
     */
    public UserTrayAdapter(FragmentActivity activity, ArrayList items, InstaFbStatusFragment listener) {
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
        TextView usernameView = recommendedUserHolder.usernameView;
        CircleImageView avatar = recommendedUserHolder.avatar;
        Activity activity = this.activity;

        try {
            // A position outside items throws, and the outer catch then leaves the row as it was.
            ModelUsrTray tray = (ModelUsrTray) this.items.get(position);
            int mediaCount = tray.getMedia_count();

            // A tray with no media leaves the row empty, with no click listener, so a reused row
            // shows nothing of the tray it held before.
            if (mediaCount <= 0) {
                usernameView.setText("");
                recommendedUserHolder.fullNameView.setText("");
                avatar.setImageDrawable(null);
                recommendedUserHolder.rowLayout.setOnClickListener(null);
                return;
            }

            try {
                // Appending "" turns a null username into "null". A null user throws and falls
                // back to the owner's username. If both fail, the text keeps the value from the
                // row's previous use.
                usernameView.setText("" + ((ModelUsrTray) this.items.get(position)).getUser().getUsername());
            } catch (Exception e) {
                System.out.println("errorisnnnnnn: " + e.getMessage());
                try {
                    usernameView.setText("" + ((ModelUsrTray) this.items.get(position)).getOwner().getUsername());
                } catch (Exception e3) {
                    System.out.println("errorisnnnnnn: " + e3.getMessage());
                }
            }

            try {
                // The full name has no owner fallback. On failure the view is cleared.
                recommendedUserHolder.fullNameView.setText("" + ((ModelUsrTray) this.items.get(position)).getUser().getFull_name());
            } catch (Exception e4) {
                System.out.println("errorisnnnnnn: " + e4.getMessage());
                // Clearing here stops a reused row from showing an earlier tray's full name.
                recommendedUserHolder.fullNameView.setText("");
            }

            try {
                // Same user-then-owner fallback as the username. Only exceptions thrown while
                // building the request, not later load failures, reach the fallback.
                Glide.with(activity)
                        .load("" + ((ModelUsrTray) this.items.get(position)).getUser().getProfile_pic_url())
                        .placeholder(2131230915)
                        .centerCrop()
                        .into(avatar);
            } catch (Exception e) {
                System.out.println("errorisnnnnnn: " + e.getMessage());
                try {
                    Glide.with(activity)
                            .load("" + ((ModelUsrTray) this.items.get(position)).getOwner().getProfile_pic_url())
                            .placeholder(2131230915)
                            .centerCrop()
                            .into(avatar);
                } catch (Exception e3) {
                    System.out.println("errorisnnnnnn: " + e3.getMessage());

                }
            }

            // The listener holds the position from bind time, and kind 2 marks the click as a user
            // tray.
            recommendedUserHolder.rowLayout.setOnClickListener(new ItemClickListener(this, position, 2));


            try {
                // Loads the user's picture into the same avatar again. Glide replaces an earlier
                // request for the same view, so this one wins whenever the user exists. When the
                // user is missing it throws, and the owner load above stays.
                Glide.with(activity)
                        .load(((ModelUsrTray) this.items.get(position)).getUser().getProfile_pic_url())
                        .placeholder(2131230915)
                        .centerCrop()
                        .into(avatar);
            } catch (Exception e) {
                System.out.println("errorisnnnnnn: " + e.getMessage());
            }

        } catch (Exception e) {
            // Catches a bad position or tray cast, so one bad item cannot stop the list from
            // binding.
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
        return new AdapterFilter(this, 1);
    }
}
