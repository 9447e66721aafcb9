// Stand-in for PageIndicatorView's ScaleAnimation (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class ScaleAnimation {
    public values.ScaleValue scaleValue = new values.ScaleValue();
    public UpdateListener listener;
}
