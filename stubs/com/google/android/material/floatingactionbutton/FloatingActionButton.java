// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (not served here): only the members this app calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A plain ImageButton under the material FAB's name. */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void internalSetVisibility(int visibility, boolean fromUser) {
        // fromUser is ignored here, while Material also records the visibility the user set.
        setVisibility(visibility);
    }
}
