/*
 * Material shape drawable that always reports itself stateful, so its host passes view state
 * changes on to it.
 */
package app.core;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulDrawable extends MaterialShapeDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawable(ShapeAppearanceModel state) {
        super(state);
    }
}
