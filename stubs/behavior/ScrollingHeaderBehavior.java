// Stand-in for material's HeaderBehavior (renamed here; not served): its fling scroller and offset setter.
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollingHeaderBehavior {
    public OverScroller scroller;
    public int offset;

    /** setHeaderTopBottomOffset(parent, header, newOffset): returns the change applied. */
    public int setScrollOffset(CoordinatorLayout parent, View header, int newOffset) {
        int consumed = offset - newOffset;
        offset = newOffset;
        header.setTranslationY(newOffset);
        return consumed;
    }
}
