/*
 * Filters one of two adapter lists held by InstaFbStatusFragment as the search text changes: type
 * 0 drives fbuserlistadapter and any other type drives storyUsersListAdapter. Each text change is
 * handed to the adapter's Filter, which works asynchronously, so the list updates after this
 * method returns. Any exception raised while starting the filter is printed and reported with the
 * error_occ toast on the fragment's myselectedActivity. Submitting a query does nothing beyond a
 * null check.
 */
package app.ui.callbacks;

import android.widget.SearchView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class FragmentSearchListener implements SearchView.OnQueryTextListener {
    public final int type;
    public final InstaFbStatusFragment fragment;

    public FragmentSearchListener(InstaFbStatusFragment instaFbStatusFragment, int type) {
        this.type = type;
        this.fragment = instaFbStatusFragment;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String newText) {
        int type = this.type;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        switch (type) {
            case 0:
                // The null check sits outside the try, so a null newText throws out of this method
                // instead of reaching the catch below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
                try {
                    if (instaFbStatusFragment.fbuserlistadapter != null) {
                        app.downloads.list.FbUserListAdapter adapter = instaFbStatusFragment.fbuserlistadapter;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                        adapter.getFilter().filter(newText);
                    }
                    // True is returned whether or not the adapter exists, so the SearchView treats
                    // the change as handled even while the fragment holds no adapter.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(instaFbStatusFragment.myselectedActivity, instaFbStatusFragment.getString(R.string.error_occ));
                    return true;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
                try {
                    if (instaFbStatusFragment.storyUsersListAdapter != null) {
                        app.instagram.adapter.UserTrayAdapter adapter = instaFbStatusFragment.storyUsersListAdapter;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                        adapter.getFilter().filter(newText);
                    }
                    return true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastUtils.showToast(instaFbStatusFragment.myselectedActivity, instaFbStatusFragment.getString(R.string.error_occ));
                    return true;
                }
        }
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                // Returning false leaves the submit to the SearchView's default action; filtering
                // has already happened on each text change.
                return false;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                return false;
        }
    }
}
