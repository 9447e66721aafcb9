// Stand-in for androidx.room's MultiInstanceInvalidationClient observer (obfuscated name kept; not served here).
package androidx.room;

public abstract class nJF_2 extends InvalidationTracker.Observer {
}
