// Stand-in for material's TextInputLayout (not served here): only the members this app calls, one of its fields under its R8 name.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A text field's frame: the end icon's layout and the input frame. */
public class TextInputLayout extends LinearLayout {
    public EndLayout endLayout;
    public View inputFrame;
    /** collapsingTextHelper */
    public final TextHelper UPT7 = new TextHelper();

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hint's collapsing-text helper. */
    public static class TextHelper {
        public float expansionFraction;

        /** setExpansionFraction(fraction) */
        public void CoYr4(float fraction) {
            expansionFraction = fraction;
        }
    }

    /** The end icon's layout. */
    public static class EndLayout {
        public View endIconView;
    }
}
