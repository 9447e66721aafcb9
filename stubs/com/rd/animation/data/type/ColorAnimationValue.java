// Stand-in for com.rd.animation.data.type.ColorAnimationValue (not served here): only the fields this app sets.
package com.rd.animation.data.type;

public class ColorAnimationValue {
    public int color;
    public int colorReverse;
}
