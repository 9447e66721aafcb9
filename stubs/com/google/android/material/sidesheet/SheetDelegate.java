// Stand-in for material's com.google.android.material.sidesheet.SheetDelegate (not served here): only the type this app extends.
package com.google.android.material.sidesheet;

public abstract class SheetDelegate {
}
