// Stand-in for androidx.work.impl.StartStopToken (not served here).
package androidx.work.impl;

public final class StartStopToken {
}
