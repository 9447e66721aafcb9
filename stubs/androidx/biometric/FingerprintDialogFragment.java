// Stand-in for androidx.biometric.FingerprintDialogFragment (not served here): only the members this app calls.
package androidx.biometric;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The fingerprint dialog: its icon, help text and colours, and the pending reset of its state. */
public class FingerprintDialogFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resetRunnable;
    public ImageView fingerprintIcon;
    public TextView helpText;
    public int errorColor;
    public int normalColor;
    public final BiometricViewModel viewModel = new BiometricViewModel();

    public static final class Api21Impl {
        private Api21Impl() {
        }

        /** Starts the drawable when it is animated. */
        public static void startAnimation(Drawable drawable) {
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
        }
    }
}
