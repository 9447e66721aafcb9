// Stand-in for material's TextInputLayout (not served here): only the members this app calls, some of its fields under their R8 names.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A text field's frame: the end icon's layout (nJR, icon view nJH) and the input frame (NJT). */
public class TextInputLayout extends LinearLayout {
    public EndLayout nJR;
    public View NJT;
    public final CollapsingTextHelper collapsingTextHelper = new CollapsingTextHelper();

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hint's collapsing-text helper. */
    public static class CollapsingTextHelper {
        public float expansionFraction;

        public void setExpansionFraction(float fraction) {
            expansionFraction = fraction;
        }
    }

    /** The end icon's layout. */
    public static class EndLayout {
        public View nJH;
    }
}
