/*
 * Shows the plain files of the app's download folder, newest first. onCreateView inflates the
 * layout, keeps the list, loading view and swipe layout in public fields, and hands
 * pull-to-refresh to a TaskDispatcher of kind 0. onViewCreated then starts a LoadTask in its
 * default mode, and loadItems supplies the files it lists.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.dispatch.TaskDispatcher;

/**
 * The downloaded files, newest first, in a two-column grid; pulling down loads them again
 * (TaskDispatcher's default kind).
 */
public class RefreshFragment extends Fragment {
    public RecyclerView recyclerView;
    public View loadingView;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_refresh, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        loadingView = root.findViewById(R.id.loadingView);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, 0));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The task starts here rather than in onCreateView, so the fields above are already
        // assigned and the view exists when it runs.
        new LoadTask(this, requireActivity(), LoadTask.MODE_DEFAULT).execute(new Void[0]);
    }

    /** The files in the app's download folder, newest first. Runs off the main thread. */
    public static List<File> loadItems(RefreshFragment fragment) {
        // listFiles returns null when the folder is missing or unreadable. The filter drops
        // subfolders.
        File[] files = FileUtils.getDuionFolder(fragment.requireActivity()).listFiles(File::isFile);
        ArrayList<File> items = new ArrayList<>();
        if (files != null) {
            items.addAll(Arrays.asList(files));
            // reversed puts larger timestamps first, so files modified at 200 and 100 come out as
            // 200, 100. When listing failed, the list comes back empty.
            items.sort(Comparator.comparingLong(File::lastModified).reversed());
        }
        return items;
    }
}
