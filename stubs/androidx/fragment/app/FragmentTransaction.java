// Stand-in for androidx.fragment.app.FragmentTransaction (not served here): only the members this app calls.
package androidx.fragment.app;

import java.util.ArrayList;

/** A list of fragment operations, run by FragmentManager as soon as it is committed. */
public class FragmentTransaction {
    private static final int OP_ADD = 1;
    private static final int OP_REMOVE = 2;
    private static final int OP_HIDE = 3;
    private static final int OP_SHOW = 4;

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    private final ArrayList<Op> executed = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag, false));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag, true));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, fragment.containerId, fragment.tag, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, fragment.containerId, fragment.tag, false));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, fragment.containerId, fragment.tag, false));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // The name is dropped here, while the library keeps it so the entry can be popped by name.
        addToBackStack = true;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        // Ignored here, while in the library this lets it reorder and merge operations.
        return this;
    }

    public int commit() {
        // Runs the operations right away and never checks for saved state, whereas the library
        // schedules the commit and throws after onSaveInstanceState unless state loss is allowed.
        run();
        return addToBackStack ? manager.getBackStackEntryCount() - 1 : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private void run() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Op op : ops) {
            switch (op.type) {
                case OP_ADD:
                    if (op.replace) {
                        for (Fragment old : manager.fragmentsIn(op.containerId)) {
                            if (old != op.fragment) {
                                manager.removeFragment(old);
                                executed.add(new Op(OP_REMOVE, old, old.containerId, old.tag, false));
                            }
                        }
                    }
                    manager.addFragment(op.fragment, op.containerId, op.tag);
                    executed.add(op);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(op.fragment);
                    executed.add(op);
                    break;
                case OP_HIDE:
                    manager.setHidden(op.fragment, true);
                    executed.add(op);
                    break;
                default:
                    manager.setHidden(op.fragment, false);
                    executed.add(op);
                    break;
            }
        }
        if (addToBackStack) {
            manager.pushBackStack(this);
        }
    }

    /** Reverses the executed operations (popBackStack). */
    void undo() {
        for (int i = executed.size() - 1; i >= 0; i--) {
            Op op = executed.get(i);
            switch (op.type) {
                case OP_ADD:
                    manager.removeFragment(op.fragment);
                    break;
                case OP_REMOVE:
                    manager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                case OP_HIDE:
                    manager.setHidden(op.fragment, false);
                    break;
                default:
                    manager.setHidden(op.fragment, true);
                    break;
            }
        }
    }

    private static final class Op {
        final int type;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final boolean replace;

        Op(int type, Fragment fragment, int containerId, String tag, boolean replace) {
            this.type = type;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
            this.replace = replace;
        }
    }
}
