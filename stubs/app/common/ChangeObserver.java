// Stand-in for recyclerview's RecyclerView.AdapterDataObserver (obfuscated name kept; not served here): only the members the code overrides.
package app.common;

public abstract class ChangeObserver {
    public void onChanged() {
    }

    public void onRangeChanged(int start, int count) {
    }

    public void onAction(int action) {
    }
}
