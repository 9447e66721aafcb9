/*
 * Runs one fragment UI step chosen by an action code. Code 0 shows the loading view. Code 1 stops
 * the swipe-refresh spinner and hands code 2 to the UI thread. Any other code shows a toast built
 * from a string resource.
 */
package app.ui.actions;

import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class RefreshTask implements Runnable {
    public final int action;
    public final RefreshFragment fragment;

    public RefreshTask(RefreshFragment refreshFragment, int action) {
        this.action = action;
        this.fragment = refreshFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        RefreshFragment refreshFragment = this.fragment;
        switch (action) {
            case 0:
                refreshFragment.loadingView.setVisibility(View.VISIBLE);
                return;
            case 1:
                refreshFragment.swipeRefreshLayout.setRefreshing(false);
                // Chains into the default branch, so a finished refresh is followed by the toast.
                refreshFragment.requireActivity().runOnUiThread(new RefreshTask(refreshFragment, 2));
                return;
            default:
                ToastUtils.show(refreshFragment.requireActivity(), refreshFragment.requireActivity().getString(R.string.refre));
                return;
        }
    }
}
