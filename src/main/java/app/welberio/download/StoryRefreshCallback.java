/*
 * Bundles four callbacks for StoryFragment in one object: run scans the download images folder,
 * onRefresh reloads after a swipe, onActivityResult reacts to a launched activity, and
 * onFileDeleted reacts to a deletion report. Each path works on the shared fragment and goes
 * through requireActivity, so the fragment must be attached when the callback fires.
 */
package app.welberio.download;

import android.app.Activity;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import io.reactivex.rxjava3.functions.Action;

public final class StoryRefreshCallback implements Action, ActivityResultCallback, storage.RefreshCallback, SwipeRefreshLayout.OnRefreshListener {

    public final StoryFragment storyFragment;

    public StoryRefreshCallback(StoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final void onRefresh() {
        StoryFragment fragment = this.storyFragment;
        fragment.fetchStories();
        // fetchStories only subscribes and returns, so the spinner is cleared right away rather
        // than when the scan ends.
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        StoryFragment fragment = this.storyFragment;
        // Any other result code, such as a cancel, is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            fragment.requireActivity().runOnUiThread(new UiTaskRunnable(fragment, 1));
        }
    }

    @Override
    public final void onFileDeleted(String message) {
        StoryFragment fragment = this.storyFragment;
        // A null message posts code 4 and does not rescan; a non-null message is shown as a toast,
        // and then the folder is scanned again.
        if (message == null) {
            fragment.requireActivity().runOnUiThread(new UiTaskRunnable(fragment, 4));
        } else {
            ToastUtils.show(fragment.requireActivity(), message);
            fragment.fetchStories();
        }
    }

    @Override
    public final void run() {
        StoryFragment fragment = this.storyFragment;
        // A fresh list is assigned before the scan and filled by this scan alone, so stale entries
        // and those of a scan running at the same time never mix with new ones.
        ArrayList scanned = new ArrayList<>();
        fragment.files = scanned;
        // listFiles returns null when the folder is missing or unreadable, and java.io.File
        // collapses the doubled slash in the path.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//WelbeRio/images/").listFiles();
        // newest files first
        if (files != null && files.length > 1) {
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }
        // Null and empty both post code 3. With three files, the files are sorted newest first and
        // all added to the list before code 2 is posted, so the UI sees the full list.
        if (files == null || files.length <= 0) {
            fragment.requireActivity().runOnUiThread(new UiTaskRunnable(fragment, 3));
        } else {
            scanned.addAll(Arrays.asList(files));
            fragment.requireActivity().runOnUiThread(new UiTaskRunnable(fragment, 2));
        }
    }
}
