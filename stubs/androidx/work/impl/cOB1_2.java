// Stand-in for androidx.work's WorkLauncherImpl (obfuscated name kept; not served here): the processor it starts and stops work through.
package androidx.work.impl;

public class cOB1_2 {
    /** processor */
    public final COX_2 aux;

    public cOB1_2(COX_2 processor) {
        this.aux = processor;
    }

    /** stopWork(token, reason) */
    public void aux(nJY_2 token, int reason) {
    }
}
