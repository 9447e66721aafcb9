// Stand-in for appcompat's AppCompatDelegateImpl (renamed here; not served): its context.
package app.compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public class DelegateImpl extends AppCompatDelegate {
    public Context context;

    public DelegateImpl(Context context) {
        this.context = context;
    }
}
