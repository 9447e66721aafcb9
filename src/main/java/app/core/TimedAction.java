package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImplLollipop;

public final class TimedAction extends FloatingActionButtonImpl.ShadowAnimatorImpl {
    public final int kind;
    public final FloatingActionButtonImpl owner;

    /**
     * kind is stored as given; owner is the same helper passed to super.
     */
    public TimedAction(FloatingActionButtonImplLollipop helper, int kind) {
        super(helper);
        this.kind = kind;
        this.owner = helper;
    }
}
