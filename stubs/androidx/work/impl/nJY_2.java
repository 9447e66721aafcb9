// Stand-in for androidx.work's StartStopToken (obfuscated name kept; not served here).
package androidx.work.impl;

public final class nJY_2 {
}
