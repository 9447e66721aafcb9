/*
 * Performs one StoryFragment screen update chosen by kind and is run on the UI thread. Kind 1
 * reloads. Kind 2 shows the fragment's files in a three-column grid, with a new
 * StoryRefreshCallback handling deletions. Kind 3 clears the grid and shows the empty text. Every
 * other kind shows a generic error toast.
 */
package app.welberio.download;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import app.instagram.adapter.InstagramImageFileListAdapter;

/**
 * StoryFragment's screen updates, run on the UI thread: 0 the scan could not start and 4 an empty
 * result (an error toast), 1 scan again, 2 show the files found, 3 show "no files".
 */
public final class UiTaskRunnable implements Runnable {
    public final StoryFragment fragment;
    public final int kind;

    public UiTaskRunnable(StoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        StoryFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                fragment.fetchStories();
                return;
            case 2:
                fragment.binding.noFilesText.setVisibility(View.GONE);
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // The adapter receives the fragment's files list as it is now, so that list has to
                // be filled before kind 2 runs.
                fragment.binding.recyclerView.setAdapter(new InstagramImageFileListAdapter(fragment.requireActivity(), fragment.files, new StoryRefreshCallback(fragment)));
                return;
            case 3:
                fragment.binding.recyclerView.setAdapter(null);
                fragment.binding.noFilesText.setVisibility(View.VISIBLE);
                return;
            default:
                ToastUtils.showError(fragment.requireActivity(), fragment.getString(R.string.somthing));
        }
    }
}
