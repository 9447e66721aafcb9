/*
 * Filters one of three list adapters by a text query, and mode chooses which adapter type the
 * target is cast to. Android runs performFiltering off the UI thread and then publishResults on
 * it. The first step builds a case-insensitive substring match list from the adapter's full list.
 * The second replaces the adapter's shown list and redraws it. An empty query gives back the full
 * list object itself, not a copy, so afterwards the shown and full lists are one list again.
 */
package app.instagram.adapter;

import android.widget.Filter;

import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;

import recycler.ActionTarget;

import app.downloads.list.FbUserListAdapter;
import stories.MediaItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class AdapterFilter extends Filter {

    // 0: highlights, 1: user trays, anything else: Facebook users
    public final int mode;
    /**
     * Must be the concrete adapter that matches mode, or both methods throw ClassCastException at
     * the cast.
     */
    public final ActionTarget adapter;

    public AdapterFilter(ActionTarget adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        List filteredList;
        FilterResults filterResults = new FilterResults();
        ActionTarget adapter = this.adapter;
        int mode = this.mode;

        switch (mode) {
            case 0:
                HighlightsAdapter highlightsAdapter = (HighlightsAdapter) adapter;
                // An empty query skips matching and publishes originalItems itself, which undoes
                // any earlier filter.
                if (constraint.length() == 0) {
                    filteredList = highlightsAdapter.originalItems;
                } else {
                    // Both the query and each username are lower-cased with the default locale, so
                    // "Ann" matches "joanna".
                    String query = constraint.toString().toLowerCase();
                    ArrayList filtered = new ArrayList();
                    for (ModelHighlightsUsrTray item : (ArrayList<ModelHighlightsUsrTray>) highlightsAdapter.originalItems) {
                        // A tray with a null user or username throws here, which ends the
                        // filtering pass.
                        if (item.getUser().getUsername().toLowerCase().contains(query)) {
                            filtered.add(item);
                        }
                    }
                    filteredList = filtered;
                }
                filterResults.values = filteredList;
                break;

            case 1:
                UserTrayAdapter userTrayAdapter = (UserTrayAdapter) adapter;
                if (constraint.length() == 0) {
                    filteredList = userTrayAdapter.originalItems;
                } else {
                    String query = constraint.toString().toLowerCase();
                    ArrayList filtered = new ArrayList();
                    for (ModelUsrTray item : (ArrayList<ModelUsrTray>) userTrayAdapter.originalItems) {
                        if (item.getUser().getUsername().toLowerCase().contains(query)) {
                            filtered.add(item);
                        }
                    }
                    filteredList = filtered;
                }
                filterResults.values = filteredList;
                break;

            default:
                // Any mode other than 0 or 1 lands here, so an unexpected mode is treated as a
                // Facebook user list.
                FbUserListAdapter fbUserListAdapter = (FbUserListAdapter) adapter;
                if (constraint.length() == 0) {
                    filteredList = fbUserListAdapter.allItems;
                } else {
                    String query = constraint.toString().toLowerCase();
                    ArrayList<MediaItemInfo> filtered = new ArrayList();
                    // Unlike the other two branches, this one matches on the item title rather
                    // than a username.
                    for (MediaItemInfo item : (List<MediaItemInfo>) fbUserListAdapter.allItems) {
                        // Downloads match on item.title, which must be non-null.
                        if (item.title.toLowerCase().contains(query)) {
                            filtered.add(item);
                        }
                    }
                    filteredList = filtered;
                }
                filterResults.values = filteredList;
                break;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        ActionTarget adapter = this.adapter;
        int mode = this.mode;

        switch (mode) {
            case 0:
                HighlightsAdapter highlightsAdapter = (HighlightsAdapter) adapter;
                // The value is always an ArrayList here, either originalItems or the new list
                // built above, so the cast holds.
                highlightsAdapter.items = (ArrayList) filterResults.values;
                highlightsAdapter.notifyDataSetChanged();
                break;

            case 1:
                UserTrayAdapter userTrayAdapter = (UserTrayAdapter) adapter;
                userTrayAdapter.items = (ArrayList) filterResults.values;
                userTrayAdapter.notifyDataSetChanged();
                break;
            default:
                FbUserListAdapter fbUserListAdapter = (FbUserListAdapter) adapter;
                // This adapter takes a plain List, so no ArrayList cast is needed.
                fbUserListAdapter.items = (List) filterResults.values;
                fbUserListAdapter.notifyDataSetChanged();
                break;
        }
    }
}
