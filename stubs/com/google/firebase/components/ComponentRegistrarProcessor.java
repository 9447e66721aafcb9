// Stand-in for firebase-components' ComponentRegistrarProcessor (not served here).
package com.google.firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
