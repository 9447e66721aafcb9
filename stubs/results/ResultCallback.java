// Stand-in for an androidx.activity ActivityResultCallback lambda (renamed here; not served): owner and mode pick the screen.
package results;

public final class ResultCallback {
    public final Object owner;
    public final int mode;

    public ResultCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
