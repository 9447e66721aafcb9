package app.welberio.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.activities.StoryCompleteAction;

import java.util.ArrayList;

public class StoryFragment extends androidx.fragment.app.prn_2 {
    public static final int STATE_IDLE = 0;
    public databinding.FragmentStoryBinding binding;
    public ArrayList files;

    public StoryFragment() {
        registerForActivityResult(new contracts.StartActivityForResultContract(), new StoryRefreshCallback(this));
    }

    /**
     * Builds a completable that runs a new StoryRefreshCallback on the IO scheduler and delivers
     * completion on the main thread to StoryCompleteAction with code 3.
     */
    public final void fetchStories() {
        try {
            StoryRefreshCallback callback = new StoryRefreshCallback(this);
            io.reactivex.rxjava3.internal.operators.completable.YhXde_2 source = new io.reactivex.rxjava3.internal.operators.completable.aux_2(callback)
                    .pRnki(iothread.IoScheduler.INSTANCE);
            scheduling.MainScheduler scheduler = mainthread.SchedulersProvider.mainThread();
            new io.reactivex.rxjava3.internal.operators.completable.YhXde_2(source, scheduler, 1).prn(new StoryCompleteAction(this, 3));
        } catch (Exception e) {
            requireActivity().runOnUiThread(new UiTaskRunnable(this, 0));
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the fragment object across configuration changes, so files
        // and binding are reset in onCreateView each time the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = databinding.FragmentStoryBinding.inflate(layoutInflater, viewGroup);
        // The list is reset before fetchStories runs, so the view never starts with entries from
        // an earlier view.
        this.files = new ArrayList();
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new StoryRefreshCallback(this));
        fetchStories();
        return (RelativeLayout) this.binding.root;
    }
}
