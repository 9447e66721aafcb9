// Stand-in for PageIndicatorView's ColorAnimation and its kin (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class ValueAnimation {
    public Object value;
    public UpdateListener listener;
}
