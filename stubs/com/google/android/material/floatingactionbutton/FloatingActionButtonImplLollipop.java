// Stand-in for material's FloatingActionButtonImplLollipop (not served here): only the type this app names.
package com.google.android.material.floatingactionbutton;

public class FloatingActionButtonImplLollipop extends FloatingActionButtonImpl {
    public FloatingActionButtonImplLollipop(FloatingActionButton view) {
        super(view);
    }
}
