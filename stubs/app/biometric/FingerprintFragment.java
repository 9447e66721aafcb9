// Stand-in for androidx.biometric's FingerprintDialogFragment (obfuscated name kept; not served here): only the members this app calls.
package app.biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The fingerprint dialog: its icon, help text and colours, and the pending reset of its state. */
public class FingerprintFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resetRunnable;
    public ImageView fingerprintIcon;
    public TextView helpText;
    public int errorColor;
    public int normalColor;
    public final ViewModel viewModel = new ViewModel();

    /** BiometricViewModel's part read here: the icon state last shown. */
    public static class ViewModel {
        public int iconState;
    }
}
