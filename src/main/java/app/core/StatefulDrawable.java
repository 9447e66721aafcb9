package app.core;

import shape.BaseShapeDrawable;
import shape.ShapeState;

public final class StatefulDrawable extends BaseShapeDrawable {
    /**
     * Always stateful, so the view passes state changes to this drawable.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawable(ShapeState state) {
        super(state);
    }
}
