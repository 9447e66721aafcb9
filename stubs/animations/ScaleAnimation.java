// Stand-in for PageIndicatorView's ScaleAnimation (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class ScaleAnimation {
    public com.rd.animation.data.type.ScaleAnimationValue scaleValue = new com.rd.animation.data.type.ScaleAnimationValue();
    public UpdateListener listener;
}
