/*
 * Shows stored story images in a pull-to-refresh list and reloads them off the main thread.
 * fetchStories runs StoryRefreshCallback.run on the io scheduler; that scan fills files from the
 * images folder and posts UiTaskRunnable codes to the UI, while StoryCompleteAction with code 3
 * receives completion on the main thread. The same callback class also handles swipes and activity
 * results, and a swipe calls back into fetchStories.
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

public class StoryFragment extends Fragment {
    public databinding.FragmentStoryBinding binding;
    public ArrayList files;

    public StoryFragment() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoryRefreshCallback(this));
    }

    public final void fetchStories() {
        try {
            StoryRefreshCallback callback = new StoryRefreshCallback(this);
            Completable source = Completable.fromAction(callback)
                    .subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            source.observeOn(scheduler).subscribe(new StoryCompleteAction(this, 3));
        } catch (Exception e) {
            // Reached only when building or subscribing throws; it posts UiTaskRunnable code 0 on
            // the UI thread.
            requireActivity().runOnUiThread(new UiTaskRunnable(this, 0));
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, but its view does not, so binding and files
        // are set again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = databinding.FragmentStoryBinding.inflate(inflater, container);
        this.files = new ArrayList();
        // binding has to be assigned before this line and before fetchStories, since onRefresh
        // reads binding.swipeRefreshLayout.
        this.binding.swipeRefreshLayout.setOnRefreshListener(new StoryRefreshCallback(this));
        fetchStories();
        return this.binding.root;
    }
}
