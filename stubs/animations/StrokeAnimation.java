// Stand-in for PageIndicatorView's FillAnimation (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class StrokeAnimation {
    public values.StrokeValue strokeValue = new values.StrokeValue();
    public UpdateListener listener;
}
