// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (not served here): only the members this app calls.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager2 adapter whose pages are fragments: binding a page adds its fragment (made once
 * per item id by createFragment) into the page's container through the FragmentManager.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;
    private final Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    /**
     * The lifecycle argument is ignored here, though the real adapter observes it.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        Fragment fragment = fragments.get(itemId);
        // Each item id's fragment is made once and kept for good here; the real adapter removes
        // the fragments of items that are gone and saves their state.
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        ViewGroup container = holder.getContainer();
        if (fragment.isAdded()) {
            if (fragment.getView() != null && fragment.getView().getParent() != container) {
                if (fragment.getView().getParent() instanceof ViewGroup) {
                    ((ViewGroup) fragment.getView().getParent()).removeView(fragment.getView());
                }
                container.addView(fragment.getView());
            }
            return;
        }
        fragmentManager.beginTransaction().add(container.getId(), fragment, "f" + itemId).commitNow();
    }
}
