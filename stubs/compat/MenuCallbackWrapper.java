// Stand-in for appcompat's ToolbarActionBar menu callback (obfuscated name kept; not served here): only the member this app reads.
package compat;

import toolbar.ToolbarCallback;

public class MenuCallbackWrapper implements ToolbarCallback {
    /** The DelegateHost. */
    public Object target;
}
