// Stand-in for com.rd.animation.data.type.ScaleAnimationValue (not served here): only the fields this app sets.
package com.rd.animation.data.type;

public class ScaleAnimationValue {
    public int color;
    public int colorReverse;
    public int scale;
    public int scaleReverse;
}
