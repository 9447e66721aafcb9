package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/**
 * The back-press callbacks R8 merged into one class: kind 0 a FragmentManager's back stack,
 * 1 MainActivity's exit sheet, 2 MainActivityNewUi's. The dispatcher (androidx.activity.cOm6_2)
 * runs each kind's handler itself.
 */
public final class coMY_2 extends OnBackPressedCallback {
    public final Object YhXde;
    public final int YhZ;

    public coMY_2(Object target, int kind) {
        super(true);
        this.YhXde = target;
        this.YhZ = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
