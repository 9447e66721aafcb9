// Stand-in for me.ibrahimsn.lib.OnItemSelectedListener (not served here): only the members this app calls.
package me.ibrahimsn.lib;

/** Told the position of the bottom-bar item the user tapped. */
public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
