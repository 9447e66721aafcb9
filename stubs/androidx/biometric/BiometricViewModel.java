// Stand-in for androidx.biometric.BiometricViewModel (not served here): only the fingerprint dialog's state, help text and icon state last shown.
package androidx.biometric;

public class BiometricViewModel {
    public int fingerprintDialogPreviousState;
    public int fingerprintDialogState;
    public CharSequence fingerprintDialogHelpMessage;

    public void setFingerprintDialogState(int state) {
        fingerprintDialogState = state;
    }

    public void setFingerprintDialogHelpMessage(CharSequence message) {
        fingerprintDialogHelpMessage = message;
    }
}
