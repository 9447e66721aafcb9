// Stand-in for androidx.activity.result.contract.ActivityResultContract (not served here): only the members this app calls.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/** Turns an input into an Intent to launch, and the launch's result into an output. */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** A result known without launching anything (e.g. permissions already granted), or null. */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
