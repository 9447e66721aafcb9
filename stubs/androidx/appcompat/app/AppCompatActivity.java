// Stand-in for androidx.appcompat.app.AppCompatActivity (not served here): only the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The app's activity base: a FragmentActivity (no AppCompat theming here). */
public class AppCompatActivity extends FragmentActivity {
    private final Object delegate = new Object();

    public AppCompatActivity() {
    }

    /** The activity's AppCompatDelegate; a plain object here. */
    public Object getDelegate() {
        return delegate;
    }
}
