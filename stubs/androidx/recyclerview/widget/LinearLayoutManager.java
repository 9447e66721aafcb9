// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not served here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Lays the items out one after another in a column (VERTICAL) or a row (HORIZONTAL). */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        // Stored only: measure and layout never read it, while the library lays the items out from
        // the end when it is set.
        this.reverseLayout = reverseLayout;
    }

    /** Every item has a view here, so the first item counts as visible. */
    public int findFirstVisibleItemPosition() {
        return getItemCount() > 0 ? 0 : RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        // Gives the last item, or -1 when there are none, because nothing scrolls here, while the
        // library reports the last child on screen.
        return getItemCount() - 1;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findFirstVisibleItemPosition();
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }

    int spans() {
        return 1;
    }

    private static int marginStart(View child, boolean vertical) {
        if (!(child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return vertical ? lp.topMargin : lp.leftMargin;
    }

    private static int margins(View child, boolean vertical) {
        if (!(child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
    }

    private static int crossMarginStart(View child, boolean vertical) {
        return marginStart(child, !vertical);
    }

    @Override
    void measure(int widthMeasureSpec, int heightMeasureSpec) {
        RecyclerView rv = recyclerView;
        boolean vertical = orientation == VERTICAL;
        int spans = Math.max(1, spans());
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int crossPadding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPadding = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        boolean crossKnown = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
        int cell = crossKnown ? Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPadding) / spans : 0;
        int cellSpec = crossKnown
                ? View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int freeSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mainTotal = 0;
        int crossMax = 0;
        int lineMain = 0;
        int lineCross = 0;
        int count = rv.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int crossChild = ViewGroup.getChildMeasureSpec(cellSpec, margins(child, !vertical), vertical ? lp.width : lp.height);
            int mainChild = ViewGroup.getChildMeasureSpec(freeSpec, margins(child, vertical), vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(crossChild, mainChild);
            } else {
                child.measure(mainChild, crossChild);
            }
            int childMain = child.getVisibility() == View.GONE ? 0
                    : (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + margins(child, vertical);
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + margins(child, !vertical);
            lineMain = Math.max(lineMain, childMain);
            lineCross += childCross;
            if (i % spans == spans - 1 || i == count - 1) {
                mainTotal += lineMain;
                crossMax = Math.max(crossMax, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        int main = View.resolveSize(mainTotal + mainPadding, vertical ? heightMeasureSpec : widthMeasureSpec);
        int cross = View.resolveSize(crossMax + crossPadding, crossSpec);
        if (vertical) {
            rv.setMeasured(cross, main);
        } else {
            rv.setMeasured(main, cross);
        }
    }

    @Override
    void layout() {
        RecyclerView rv = recyclerView;
        boolean vertical = orientation == VERTICAL;
        int spans = Math.max(1, spans());
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossSize = vertical
                ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int cell = Math.max(0, crossSize) / spans;
        int main = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int lineMain = 0;
        int count = rv.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(i);
            int slot = i % spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int crossPos = crossStart + slot * cell + crossMarginStart(child, vertical);
            int mainPos = main + marginStart(child, vertical);
            if (vertical) {
                child.layout(crossPos, mainPos, crossPos + w, mainPos + h);
            } else {
                child.layout(mainPos, crossPos, mainPos + w, crossPos + h);
            }
            int childMain = child.getVisibility() == View.GONE ? 0 : (vertical ? h : w) + margins(child, vertical);
            lineMain = Math.max(lineMain, childMain);
            if (slot == spans - 1 || i == count - 1) {
                main += lineMain;
                lineMain = 0;
            }
        }
    }
}
