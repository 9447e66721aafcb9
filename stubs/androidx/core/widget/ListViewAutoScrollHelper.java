// Stand-in for androidx.core.widget.ListViewAutoScrollHelper (not served here): only the members this app calls.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list by itself while a drag is held near its edge. */
public class ListViewAutoScrollHelper {
    public final AutoScrollHelper.ClampedScroller animator = new AutoScrollHelper.ClampedScroller();
    public final ListView listView;
    public final View targetView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListViewAutoScrollHelper(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** True while there is a direction to scroll in and the list can still scroll that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(animator.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
