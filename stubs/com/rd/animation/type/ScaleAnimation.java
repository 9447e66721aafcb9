// Stand-in for PageIndicatorView's com.rd.animation.type.ScaleAnimation (not served here): only the fields this app reads.
package com.rd.animation.type;

import com.rd.animation.controller.ValueController.UpdateListener;

public class ScaleAnimation {
    public com.rd.animation.data.type.ScaleAnimationValue scaleValue = new com.rd.animation.data.type.ScaleAnimationValue();
    public UpdateListener listener;
}
