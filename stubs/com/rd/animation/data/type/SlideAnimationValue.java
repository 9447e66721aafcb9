// Stand-in for com.rd.animation.data.type.SlideAnimationValue (not served here): only the fields this app sets.
package com.rd.animation.data.type;

public class SlideAnimationValue {
    public int coordinate;
}
