package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import databinding.FragmentSwipeRefreshBinding;
import model.Item;

/**
 * A pull-to-refresh list of media files in a two-column grid, loaded off the main thread by
 * LoadTask mode 1.
 */
public class SwipeRefreshHost extends Fragment {
    public FragmentSwipeRefreshBinding binding;
    /** The files this list shows. */
    public final List<File> items = new ArrayList<>();
    /** A second list of files, filled too when hasAlt is set. */
    public final List<File> altItems = new ArrayList<>();
    public boolean hasAlt;
    /** The items last filled from items and altItems (null: none). */
    public static Item[] selectedItems;
    public static Item[] selectedAlt;
    /** The screen showing this list, from onCreateView on. */
    public FragmentActivity activity;
    public FragmentActivity context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        // activity and context always refer to the same object.
        context = activity;
        binding = FragmentSwipeRefreshBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /** The files of the list that exist as items; previous when none does. */
    public Item[] fillArray(List<File> files, Item[] previous) {
        ArrayList<Item> filled = new ArrayList<>();
        for (File file : files) {
            // Files deleted since they were listed are dropped.
            if (file.exists()) {
                filled.add(new Item(file));
            }
        }
        // When no file exists, the previous array is returned unchanged rather than an empty one,
        // and previous may be null.
        return filled.isEmpty() ? previous : filled.toArray(new Item[0]);
    }

    /** Loads the list again off the main thread (LoadTask mode 1). */
    public void reloadItems() {
        new LoadTask(this, requireActivity(), 1).execute(new Void[0]);
    }

    /** The host's files that still exist. Runs off the main thread. */
    public static List<File> loadItems(SwipeRefreshHost host) {
        ArrayList<File> loaded = new ArrayList<>();
        // The loop holds the items lock, so writers that also lock items cannot change the list
        // during the copy. Callers receive a new list.
        synchronized (host.items) {
            for (File file : host.items) {
                if (file.exists()) {
                    loaded.add(file);
                }
            }
        }
        return loaded;
    }
}
