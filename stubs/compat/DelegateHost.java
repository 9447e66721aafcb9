// Stand-in for appcompat's AppCompatDelegateImpl (obfuscated name kept; not served here): only the member this app reads.
package compat;

import android.view.Window;

public class DelegateHost {
    public Window.Callback windowCallback;
}
