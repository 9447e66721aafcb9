// Stand-in for an unidentified animation library's host (obfuscated name kept; not served here): only the type UiTaskRunner's type 0 holds.
package app.ui.tasks;

public class AnimationHost {
}
