// Stand-in for material's FloatingActionButtonImplLollipop (obfuscated name kept; not served here): only the type this app names.
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ShadowFabAnimationHelper extends FabAnimationHelper {
    public ShadowFabAnimationHelper(FloatingActionButton view) {
        super(view);
    }
}
