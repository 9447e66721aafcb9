// Stand-in for appcompat's AppCompatActivity as its saved-state provider sees it (obfuscated name kept; not served here): only the members this app calls.
package app.compat;

public class ActivityHolder extends androidx.appcompat.app.AppCompatActivity {
    private final Object delegate = new Object();

    /** The activity's AppCompatDelegate; a plain object here. */
    public Object getDelegate() {
        return delegate;
    }
}
