// Stand-in for androidx.fragment's FragmentManager menu provider (obfuscated name kept; not served here): only the member this app reads.
package androidx.fragment.app;

import androidx.core.view.MenuProvider;

public class CoMR_2 implements MenuProvider {
    /** The fragment manager whose menu this provider serves. */
    public FragmentManager fragmentManager;
}
