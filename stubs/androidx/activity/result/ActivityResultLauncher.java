// Stand-in for androidx.activity.result.ActivityResultLauncher (not served here): only the members this app calls.
package androidx.activity.result;

/** Starts the launch that a registered contract describes. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
