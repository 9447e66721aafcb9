/*
 * Lists the statuses folder inside the app's download folder as a three-column grid, newest first.
 * loadStatuses runs on the main thread and builds a new layout manager and adapter on each call.
 * It runs when the view is created, on pull-to-refresh, and in onFileDeleted, which the adapter
 * can reach because it is given this fragment.
 */
package app.welberio.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.activities.StatusListAdapter;
import com.daldelin.ucdownloader.models.StatusSaverGalleryModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import databinding.FragmentStoryBinding;
import listeners.FileDeleteListener;

/**
 * Gallery tab 3: the saved statuses (Download/WelbeRio/statuses/), newest first; tapping one asks
 * to delete it, and pulling down or a deletion lists the folder again.
 */
public class FourthTabFragment extends Fragment implements FileDeleteListener, SwipeRefreshLayout.OnRefreshListener {
    public FragmentStoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before loadStatuses, which reads it.
        binding = FragmentStoryBinding.inflate(inflater, container);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        loadStatuses();
        return binding.root;
    }

    public final void loadStatuses() {
        // listFiles gives null while the folder doesn't exist. The list then stays empty and the
        // no-files text shows.
        File[] files = new File(FileUtils.getDuionFolder(requireActivity()), "statuses").listFiles();
        ArrayList<StatusSaverGalleryModel> statuses = new ArrayList<>();
        if (files != null) {
            // For example, files modified at 300, 100 and 200 come out as 300, 200, 100.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : files) {
                statuses.add(new StatusSaverGalleryModel(file.getAbsolutePath()));
            }
        }
        binding.noFilesText.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(new StatusListAdapter(requireActivity(), statuses, this));
    }

    @Override
    public void onRefresh() {
        loadStatuses();
        // Listing is synchronous, so the spinner can stop right after it.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFileDeleted(String path) {
        // The path is not used; the whole folder is listed again.
        loadStatuses();
    }
}
