// Stand-in for CoordinatorLayout.LayoutParams (obfuscated name kept; not served here): only the member this app reads.
package coordinator;

import android.view.ViewGroup;

public class ChildParams extends ViewGroup.MarginLayoutParams {
    public ChildBehavior behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
