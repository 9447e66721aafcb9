/*
 * Runs one of several UI actions on a SwipeRefreshHost, picked by the kind code fixed at
 * construction. Kinds 0 and 1 start a mode-1 LoadTask that reloads the host's grid. Kinds 2 and 3
 * hide the host's button. Any other kind stops the pull-to-refresh spinner and shows a toast.
 */
package app.ui.actions;

import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final SwipeRefreshHost owner;

    public FragmentActionRunnable(SwipeRefreshHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SwipeRefreshHost swipeRefreshHost = this.owner;
        switch (kind) {
            case 0:
                // execute runs LoadTask.loadData off the UI thread. The host must be attached to
                // an activity, because requireActivity throws otherwise.
                new LoadTask(swipeRefreshHost, swipeRefreshHost.requireActivity(), 1).execute(new Void[0]);
                return;
            case 1:
                new LoadTask(swipeRefreshHost, swipeRefreshHost.requireActivity(), 1).execute(new Void[0]);
                return;
            case 2:
                swipeRefreshHost.binding.button.setVisibility(View.GONE);
                return;
            case 3:
                swipeRefreshHost.binding.button.setVisibility(View.GONE);
                return;
            default:
                try {
                    // Any exception from these calls, such as getString on a detached fragment, is
                    // printed and swallowed, so the runnable never fails its caller.
                    swipeRefreshHost.binding.swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showMessage(swipeRefreshHost.context, swipeRefreshHost.getString(R.string.refre));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
