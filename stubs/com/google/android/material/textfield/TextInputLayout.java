// Stand-in for material's TextInputLayout (not served here): only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A text field's frame: the end icon's layout and the input frame. */
public class TextInputLayout extends LinearLayout {
    public EndLayout endLayout;
    public View inputFrame;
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
            // Stored as given, while Material clamps it to 0..1 and redraws.
            expansionFraction = fraction;
        }
    }

    /** The end icon's layout. */
    public static class EndLayout {
        public View endIconView;
    }
}
