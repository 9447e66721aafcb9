// Stand-in for an unidentified animation library's ticker (obfuscated name kept; not served here): only the type UiTaskRunner's type 0 holds.
package app.ui.tasks;

public class AnimationTicker {
}
