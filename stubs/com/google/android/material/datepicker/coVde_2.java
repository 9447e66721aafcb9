// Stand-in for a material date picker part (obfuscated name kept; not served here): only the member this app calls.
package com.google.android.material.datepicker;

public class coVde_2 {
    public void YJMde() {
    }
}
