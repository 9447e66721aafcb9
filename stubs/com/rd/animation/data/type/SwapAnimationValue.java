// Stand-in for com.rd.animation.data.type.SwapAnimationValue (not served here): only the fields this app sets.
package com.rd.animation.data.type;

public class SwapAnimationValue {
    public int coordinate;
    public int coordinateReverse;
}
