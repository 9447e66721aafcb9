package app.welberio.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.activities.StoryCompleteAction;

import java.util.ArrayList;

/**
 * Works like StoryFragment but is wired to AltStoryRefreshCallback and AltUiTaskRunnable and
 * passes completion code 5, so changes to one do not carry over to the other.
 */
public class AltStoryFragment extends androidx.fragment.app.prn_2 {
    public static final int STATE_IDLE = 0;
    public databinding.FragmentStoryBinding binding;
    public ArrayList files;

    /**
     * The activity-result callback is registered in the constructor because registration has to
     * happen before the fragment is created.
     */
    public AltStoryFragment() {
        registerForActivityResult(new contracts.StartActivityForResultContract(), new AltStoryRefreshCallback(this));
    }

    public final void fetchStories() {
        try {
            AltStoryRefreshCallback callback = new AltStoryRefreshCallback(this);
            io.reactivex.rxjava3.internal.operators.completable.YhXde_2 source = new io.reactivex.rxjava3.internal.operators.completable.aux_2(callback)
                    .pRnki(iothread.IoScheduler.INSTANCE);
            scheduling.MainScheduler scheduler = mainthread.SchedulersProvider.mainThread();
            // Completion is handled by StoryCompleteAction with code 5 on the main thread, while
            // the scan itself runs on the IO scheduler.
            new io.reactivex.rxjava3.internal.operators.completable.YhXde_2(source, scheduler, 1).prn(new StoryCompleteAction(this, 5));
        } catch (Exception e) {
            // Only assembly failures are caught here; errors raised later inside the stream are
            // not.
            requireActivity().runOnUiThread(new AltUiTaskRunnable(this, 0));
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = databinding.FragmentStoryBinding.inflate(layoutInflater, viewGroup);
        // Reset before fetchStories so each new view starts from an empty list even though the
        // instance is retained.
        this.files = new ArrayList();
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new AltStoryRefreshCallback(this));
        fetchStories();
        return (RelativeLayout) this.binding.root;
    }
}
