// Stand-in for com.rd.animation.data.type.FillAnimationValue (not served here): only the fields this app sets.
package com.rd.animation.data.type;

public class FillAnimationValue {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
