// Stand-in for androidx.room's InvalidationTracker.Observer (obfuscated name kept; not served here).
package androidx.room;

public abstract class CoB_2 {
}
