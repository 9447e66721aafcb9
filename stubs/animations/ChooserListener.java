// Stand-in for a library animation holder with a rotation value (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import com.rd.animation.controller.ValueController.UpdateListener;

public class ChooserListener {
    public values.RotationValue rotationValue = new values.RotationValue();
    public UpdateListener listener;
}
