// Stand-in for androidx.biometric.BiometricPrompt (not served here): only the members this app calls.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * Asks for the user's fingerprint or face. There is no biometric hardware here: a prompt answers
 * ERROR_HW_NOT_PRESENT, unless a test's own call (setTestAnswer) says how the user answers it.
 */
public class BiometricPrompt {
    public static final int ERROR_HW_NOT_PRESENT = 12;
    public static final int ERROR_USER_CANCELED = 10;

    private static Boolean testAnswer;

    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** For tests: true the next prompt is passed, false the user cancels it; null again after use. */
    public static void setTestAnswer(Boolean answer) {
        testAnswer = answer;
    }

    public void authenticate(PromptInfo info) {
        Boolean answer = testAnswer;
        testAnswer = null;
        executor.execute(() -> {
            if (answer == null) {
                callback.onAuthenticationError(ERROR_HW_NOT_PRESENT, "No biometric hardware");
            } else if (answer) {
                callback.onAuthenticationSucceeded(new AuthenticationResult());
            } else {
                callback.onAuthenticationError(ERROR_USER_CANCELED, "Cancelled by user");
            }
        });
    }

    /** What the prompt shows. */
    public static class PromptInfo {
        PromptInfo() {
        }

        public static class Builder {
            public Builder setTitle(CharSequence title) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                return this;
            }

            /**
             * Builds without checks here; the androidx builder throws IllegalArgumentException
             * when the title or negative button text is empty.
             */
            public PromptInfo build() {
                return new PromptInfo();
            }
        }
    }

    /** A passed prompt. */
    public static class AuthenticationResult {
    }

    /** Told how the prompt ended. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
