// Stand-in for material's ShapeAppearanceModel (obfuscated name kept; not served here): only the type this app names.
package shape;

public class ShapeState {
}
