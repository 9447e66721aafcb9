// Stand-in for material's BadgeDrawable (renamed here; not served): there is no badge to place.
package badge;

import android.view.View;
import android.widget.FrameLayout;

public class BadgeIndicator {
    /** updateBadgeCoordinates(anchor, parent) */
    public void updatePosition(View anchor, FrameLayout parent) {
    }
}
