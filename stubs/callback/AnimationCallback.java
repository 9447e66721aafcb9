// Stand-in for material's FloatingActionButton.OnVisibilityChangedListener holder (obfuscated name kept; not served here): only the field this app reads.
package callback;

public class AnimationCallback {
    public Object target;
}
