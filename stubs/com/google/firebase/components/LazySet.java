// Stand-in for com.google.firebase.components.LazySet (not served here): only the members this app calls.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    /** The values, once resolved; null while the set is still lazy. */
    public Set actualSet;
    public final Set providers = new HashSet();
}
