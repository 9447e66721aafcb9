// Stand-in for androidx.customview's ViewDragHelper (not served here): only the members this app calls.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

/** Moves a captured view; while settling, the scroller carries it to its final place. */
public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public final OverScroller scroller;
    public View capturedView;
    public int dragState = STATE_IDLE;

    public ViewDragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    /**
     * Unlike the library, it does not tell a Callback of the change.
     */
    public void setDragState(int state) {
        dragState = state;
        if (state == STATE_IDLE) {
            capturedView = null;
        }
    }

    /** Moves the captured view one step; true while it is still settling. */
    public boolean continueSettling() {
        // The library's continueSettling takes a deferCallbacks flag and reports each move to
        // onViewPositionChanged; this one reports nothing and goes idle at once.
        if (dragState == STATE_SETTLING) {
            boolean keepGoing = scroller.computeScrollOffset();
            if (capturedView != null) {
                capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
                capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
            }
            if (keepGoing && scroller.getCurrX() == scroller.getFinalX()
                    && scroller.getCurrY() == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                setDragState(STATE_IDLE);
            }
        }
        return dragState == STATE_SETTLING;
    }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }
}
