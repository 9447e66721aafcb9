// Stand-in for androidx.fragment.app.Fragment (not served here): only the members this app calls.
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A piece of a screen hosted by a FragmentActivity. FragmentManager drives its lifecycle
 * (onAttach, onCreate, onCreateView, onViewCreated, onStart, onResume and back down) and puts
 * its view into the container it was added to.
 */
public class Fragment implements ComponentCallbacks, LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    ViewGroup container;
    View view;
    private Bundle arguments;
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public State getCurrentState() {
            // Maps states 0 to 3 onto INITIALIZED through RESUMED, so after teardown it reads
            // INITIALIZED again, where the library's fragment reports DESTROYED.
            return State.values()[state + 1];
        }
    };
    private static int nextLauncherKey;

    boolean retainInstance;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    // ----- lifecycle callbacks -----

    /** Keeps this object across configuration changes; none happen here, so it is only recorded. */
    public void setRetainInstance(boolean retain) {
        retainInstance = retain;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Always null here; the library inflates the layout ID passed to its constructor when one
        // was given.
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    // ----- state and host access -----

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isVisible() {
        // Unlike the library, it does not also require the view to have a window token.
        return isAdded() && !hidden && view != null && view.getVisibility() == View.VISIBLE;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final int getId() {
        return containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(requireActivity(), this);
            childFragmentManager.moveAllTo(state);
        }
        return childFragmentManager;
    }

    // ----- starting activities -----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /** The launcher registers with the host activity's registry on its first launch. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Unlike the library, it may be called in any state and registers only on first launch;
        // its key comes from one counter shared by all fragments, so the first two launchers get
        // fragment_rq#0 and fragment_rq#1.
        final String key = "fragment_rq#" + nextLauncherKey++;
        return new ActivityResultLauncher<I>() {
            private ActivityResultLauncher<I> delegate;

            @Override
            public void launch(I input) {
                if (delegate == null) {
                    delegate = requireActivity().getActivityResultRegistry().register(key, contract, callback);
                }
                delegate.launch(input);
            }

            @Override
            public void unregister() {
                if (delegate != null) {
                    delegate.unregister();
                    delegate = null;
                }
            }
        };
    }

    // ----- driven by FragmentManager -----

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    onAttach(host);
                    // onCreate always gets null saved state here, and the library's
                    // onActivityCreated and onViewStateRestored steps are never called.
                    onCreate(null);
                    state = CREATED;
                    createView();
                    break;
                case CREATED:
                    onStart();
                    state = STARTED;
                    break;
                default:
                    onResume();
                    state = RESUMED;
                    break;
            }
            if (childFragmentManager != null) {
                childFragmentManager.moveAllTo(state);
            }
        }
        while (state > target) {
            if (childFragmentManager != null) {
                childFragmentManager.moveAllTo(state - 1);
            }
            switch (state) {
                case RESUMED:
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    onStop();
                    state = CREATED;
                    break;
                default:
                    destroyView();
                    onDestroy();
                    onDetach();
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        View created = onCreateView(getLayoutInflater(), container, null);
        view = created;
        if (created != null) {
            if (container != null && created.getParent() == null) {
                container.addView(created);
            }
            if (hidden) {
                created.setVisibility(View.GONE);
            }
            onViewCreated(created, null);
        }
    }

    private void destroyView() {
        if (view != null) {
            onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }

    @Override
    public String toString() {
        // Unlike the library, id and tag sit inside the braces and no per-instance unique key in
        // parentheses follows.
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (containerId != 0 ? " id=0x" + Integer.toHexString(containerId) : "")
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
