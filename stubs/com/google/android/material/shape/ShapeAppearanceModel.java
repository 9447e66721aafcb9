// Stand-in for material's com.google.android.material.shape.ShapeAppearanceModel (not served here): only the type this app names.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
}
