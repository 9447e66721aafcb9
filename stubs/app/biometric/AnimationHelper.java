// Stand-in for androidx.biometric's FingerprintDialogFragment.Api21Impl (obfuscated name kept; not served here): only the members this app calls.
package app.biometric;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** Starts the drawable when it is animated. */
    public static void startAnimation(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
