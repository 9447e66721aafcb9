// Stand-in for an unidentified library's deferred-update holder (obfuscated name kept; not served here): only the members this app calls.
package refresh;

/** Runs update() once per posted request; scheduled is true while a request is posted. */
public abstract class DeferredUpdater {
    public boolean scheduled;

    public abstract void update();
}
