// Stand-in for androidx.activity.result.ActivityResultRegistry (not served here): only the members this app calls.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

/** Keeps registered contracts by request code and hands each result to its callback. */
public abstract class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0xA000;

    private final Map<Integer, Entry<?>> entries = new HashMap<>();
    private final Map<String, Integer> codesByKey = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    /** Starts the activity or permission request for the given request code. */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            // Codes count up from 0xA000 in this stub; AndroidX picks random codes at or above
            // 0x10000.
            code = nextRequestCode++;
            codesByKey.put(key, code);
        }
        final int requestCode = code;
        entries.put(requestCode, new Entry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                entries.remove(requestCode);
                codesByKey.remove(key);
            }
        };
    }

    /** Parses and delivers a result; false when the request code is not one of ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?> entry = entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.deliver(resultCode, data);
        return true;
    }

    /** Delivers an already-known result (one a contract gave without launching). */
    public final <O> boolean dispatchResult(int requestCode, O result) {
        Entry<?> entry = entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.deliverValue(result);
        return true;
    }

    private static final class Entry<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Entry(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            if (callback != null) {
                callback.onActivityResult(contract.parseResult(resultCode, data));
            }
        }

        @SuppressWarnings("unchecked")
        void deliverValue(Object value) {
            if (callback != null) {
                callback.onActivityResult((O) value);
            }
        }
    }
}
