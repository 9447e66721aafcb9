/*
 * Shows a story screen whose content loads off the main thread. fetchStories runs an
 * AltStoryRefreshCallback as an Rx action on the io scheduler, and StoryCompleteAction receives
 * its completion on the main thread. onCreateView sets up the binding and the files list, wires
 * pull-to-refresh to another AltStoryRefreshCallback, and then starts the first fetch, so every
 * new view triggers a load.
 */
package app.welberio.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.daldelin.ucdownloader.activities.StoryCompleteAction;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AltStoryFragment extends Fragment {
    public databinding.FragmentStoryBinding binding;
    public ArrayList files;

    public AltStoryFragment() {
        // Registration happens in the constructor because the Activity Result API only accepts it
        // before the fragment is created; results go to a fresh AltStoryRefreshCallback.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AltStoryRefreshCallback(this));
    }

    public final void fetchStories() {
        try {
            AltStoryRefreshCallback callback = new AltStoryRefreshCallback(this);
            Completable source = Completable.fromAction(callback)
                    .subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // Subscribing returns at once: the action runs later on an io thread, and
            // StoryCompleteAction with code 5 gets its completion on the main thread.
            source.observeOn(scheduler).subscribe(new StoryCompleteAction(this, 5));
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing reach this block, because the
            // action itself runs later on another thread; requireActivity throws if the fragment
            // is detached.
            requireActivity().runOnUiThread(new AltUiTaskRunnable(this, 0));
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, but the view is still
        // rebuilt, so onCreateView replaces binding and files each time.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = databinding.FragmentStoryBinding.inflate(inflater, container);
        this.files = new ArrayList();
        this.binding.swipeRefreshLayout.setOnRefreshListener(new AltStoryRefreshCallback(this));
        fetchStories();
        return this.binding.root;
    }
}
