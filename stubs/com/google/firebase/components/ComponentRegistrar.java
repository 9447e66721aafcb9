// Stand-in for com.google.firebase.components.ComponentRegistrar (not served here): only the members this app calls.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
