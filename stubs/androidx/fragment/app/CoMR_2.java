// Stand-in for androidx.fragment's FragmentManager menu provider (obfuscated name kept; not served here): only the member this app reads.
package androidx.fragment.app;

import viewsupport.MenuProviderEntry;

public class CoMR_2 implements MenuProviderEntry {
    /** The fragment manager whose menu this provider serves. */
    public FragmentManager fragmentManager;
}
