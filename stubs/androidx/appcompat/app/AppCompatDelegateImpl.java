// Stand-in for appcompat's androidx.appcompat.app.AppCompatDelegateImpl (not served here): only the member this app reads.
package androidx.appcompat.app;

import android.view.Window;

public class AppCompatDelegateImpl {
    public Window.Callback windowCallback;
}
