// Stand-in for PageIndicatorView's com.rd.animation.type.FillAnimation (not served here): only the fields this app reads.
package com.rd.animation.type;

import com.rd.animation.controller.ValueController.UpdateListener;

public class FillAnimation {
    public com.rd.animation.data.type.FillAnimationValue strokeValue = new com.rd.animation.data.type.FillAnimationValue();
    public UpdateListener listener;
}
