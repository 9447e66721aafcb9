// Stand-in for PageIndicatorView's ScaleAnimation (obfuscated name kept; not served here): only the fields this app reads.
package animations;

import updates.ResponseWrapper;

public class ScaleAnimation {
    public values.ScaleValue scaleValue = new values.ScaleValue();
    public ResponseWrapper listener;
}
