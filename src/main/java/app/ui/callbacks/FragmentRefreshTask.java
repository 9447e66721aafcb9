/*
 * An RxJava Action that holds one fragment and, when the stream invokes it, passes that fragment
 * to the static InstaFbStatusFragment.refreshStories.
 */
package app.ui.callbacks;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;

import io.reactivex.rxjava3.functions.Action;

/**
 * An Rx Action that re-runs the fragment's story refresh.
 */
public final class FragmentRefreshTask implements Action {

    public final InstaFbStatusFragment fragment;

    public FragmentRefreshTask(InstaFbStatusFragment instaFbStatusFragment) {
        this.fragment = instaFbStatusFragment;
    }
    @Override
    public final void run() {
        InstaFbStatusFragment.refreshStories(fragment);
    }
}
