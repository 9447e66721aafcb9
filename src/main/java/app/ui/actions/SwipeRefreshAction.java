/*
 * Handles a pull-to-refresh gesture for a host screen, but only when built with force set. It
 * clears the host's static selections and rebuilds them from the host's item lists through
 * fillArray. The results set which buttons show, and then the spinner is shown and the items are
 * reloaded. A follow-up task is scheduled for two seconds later. Any exception becomes an error
 * toast instead of escaping the listener.
 */
package app.ui.actions;

import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.utils.ToastUtils;

public final class SwipeRefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshHost owner;
    public final boolean force;

    public SwipeRefreshAction(SwipeRefreshHost swipeRefreshHost, boolean force) {
        this.owner = swipeRefreshHost;
        this.force = force;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshHost swipeRefreshHost = this.owner;
        // With force false the gesture does nothing here.
        if (!this.force) {
            return;
        }
        try {
            // These are cleared before filling, so the fillArray call below gets null as the
            // previous selection.
            SwipeRefreshHost.selectedItems = null;
            SwipeRefreshHost.selectedAlt = null;
            // An empty list returns with both selections left null.
            if (swipeRefreshHost.items.isEmpty()) {
                return;
            }
            model.Item[] filled = swipeRefreshHost.fillArray(swipeRefreshHost.items, SwipeRefreshHost.selectedItems);
            SwipeRefreshHost.selectedItems = filled;
            if (filled != null) {
                if (swipeRefreshHost.hasAlt) {
                    model.Item[] altArray = swipeRefreshHost.fillArray(swipeRefreshHost.altItems, SwipeRefreshHost.selectedAlt);
                    SwipeRefreshHost.selectedAlt = altArray;
                    if (altArray != null) {
                        // The button hides only when both the main and the alternate selection
                        // came back non-null.
                        swipeRefreshHost.binding.button.setVisibility(View.GONE);
                    } else {
                        swipeRefreshHost.binding.button.setVisibility(View.VISIBLE);
                    }
                } else {
                    swipeRefreshHost.binding.button.setVisibility(View.GONE);
                }
                swipeRefreshHost.binding.secondaryButton.setVisibility(View.VISIBLE);
                swipeRefreshHost.binding.swipeRefreshLayout.setRefreshing(true);
                swipeRefreshHost.reloadItems();
                // The no-argument Handler posts to the calling thread's looper; action 4 runs 2000
                // ms later.
                new Handler().postDelayed(new FragmentActionRunnable(swipeRefreshHost, 4), 2000L);
            }
        } catch (Exception e) {
            ToastUtils.showError(swipeRefreshHost.activity, "Error in swipe refresh " + e.getMessage());
        }
    }
}
