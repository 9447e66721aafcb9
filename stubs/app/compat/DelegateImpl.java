// Stand-in for appcompat's AppCompatDelegateImpl (renamed here; not served): its context.
package app.compat;

import android.content.Context;

public class DelegateImpl extends LocaleStore {
    public Context context;

    public DelegateImpl(Context context) {
        this.context = context;
    }
}
