// Stand-in for androidx.fragment.app.FragmentManager (not served here): only the members this app calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the fragments of an activity (or of a parent fragment). Transactions run as soon as they
 * are committed: each fragment is brought to the manager's lifecycle state and its view is put
 * into its container. Transactions added to the back stack are undone by popBackStack.
 */
public class FragmentManager {
    private final FragmentActivity host;
    private final Fragment parent;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        // Always false because transactions here run at commit and nothing is ever pending,
        // whereas the library runs its queued transactions and reports whether any ran.
        return false;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(fragments));
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (tag.equals(fragments.get(i).tag)) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void popBackStack() {
        // Pops at once, unlike the library, where popBackStack only enqueues the pop for a later
        // main-thread pass.
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).undo();
        host.updateBackCallback();
        return true;
    }

    // ----- used by transactions and the host -----

    void pushBackStack(FragmentTransaction transaction) {
        backStack.add(transaction);
        host.updateBackCallback();
    }

    void addFragment(Fragment fragment, int containerId, String tag) {
        // Adding a fragment that is already in the list is silently skipped here, while the
        // library throws IllegalStateException for a fragment already added.
        if (fragments.contains(fragment)) {
            return;
        }
        fragment.host = host;
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.added = true;
        fragment.container = containerId != 0 ? findContainer(containerId) : null;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    void removeFragment(Fragment fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        fragment.moveTo(Fragment.INITIALIZING);
        fragment.added = false;
        fragment.container = null;
        fragment.host = null;
        fragment.fragmentManager = null;
    }

    List<Fragment> fragmentsIn(int containerId) {
        ArrayList<Fragment> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.containerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden == hidden) {
            return;
        }
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    void moveAllTo(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(newState);
        }
    }

    boolean dispatchActivityResult(Fragment target, int requestCode, int resultCode, android.content.Intent data) {
        for (Fragment fragment : fragments) {
            if (fragment == target) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return true;
            }
            if (fragment.childFragmentManager != null
                    && fragment.childFragmentManager.dispatchActivityResult(target, requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    private ViewGroup findContainer(int containerId) {
        View found = null;
        if (parent != null && parent.view != null) {
            found = parent.view.findViewById(containerId);
        }
        if (found == null) {
            found = host.findViewById(containerId);
        }
        if (!(found instanceof ViewGroup)) {
            String name;
            try {
                name = host.getResources().getResourceName(containerId);
            } catch (RuntimeException e) {
                name = "unknown";
            }
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                    + " (" + name + ") for fragment");
        }
        return (ViewGroup) found;
    }

    /** No options menus here. */
    public void dispatchPrepareOptionsMenu(Object menu) {
    }
}
