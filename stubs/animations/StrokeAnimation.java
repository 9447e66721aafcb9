// Stand-in for PageIndicatorView's FillAnimation (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class StrokeAnimation {
    public com.rd.animation.data.type.FillAnimationValue strokeValue = new com.rd.animation.data.type.FillAnimationValue();
    public UpdateListener listener;
}
