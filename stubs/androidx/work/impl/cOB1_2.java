// Stand-in for androidx.work's WorkLauncher (obfuscated name kept; not served here).
package androidx.work.impl;

public interface cOB1_2 {
    /** stopWork(token, reason) */
    void aux(nJY_2 token, int reason);
}
