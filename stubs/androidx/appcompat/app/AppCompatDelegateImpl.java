// Stand-in for appcompat's androidx.appcompat.app.AppCompatDelegateImpl (not served here): its context.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public Context context;

    public AppCompatDelegateImpl(Context context) {
        this.context = context;
    }
}
