// Stand-in for an unidentified library UI listener (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

/** Told about size, state and position changes. */
public interface StateListener {
    void onSizeChanged(int i, float f);

    void onStateChanged(int i);

    void onPositionChanged(int i);
}
