// Stand-in for androidx.biometric's FingerprintDialogFragment (obfuscated name kept; not served here): only the members this app calls.
package biometrics;

import androidx.fragment.app.Fragment;

/** The fingerprint prompt; its state and help text live in dialogModel. */
public class FingerprintDialog extends Fragment {
    public final DialogModel dialogModel = new DialogModel();

    /** androidx.biometric's BiometricViewModel: the prompt's state and help text. */
    public static class DialogModel {
        public int dialogState;
        public CharSequence helpMessage;

        public void setDialogState(int state) {
            dialogState = state;
        }

        public void setHelpMessage(CharSequence message) {
            helpMessage = message;
        }
    }
}
