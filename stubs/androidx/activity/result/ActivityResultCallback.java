// Stand-in for androidx.activity.result.ActivityResultCallback (not served here): only the members this app calls.
package androidx.activity.result;

/** Receives the parsed result of a launch. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
