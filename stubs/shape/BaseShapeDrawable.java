// Stand-in for material's MaterialShapeDrawable (obfuscated name kept; not served here): a plain GradientDrawable.
package shape;

import android.graphics.drawable.GradientDrawable;

public class BaseShapeDrawable extends GradientDrawable {
    public final ShapeState state;

    public BaseShapeDrawable(ShapeState state) {
        this.state = state;
    }
}
