// Stand-in for androidx.work's WorkLauncherImpl (obfuscated name kept; not served here): the processor it starts and stops work through.
package androidx.work.impl;

public class cOB1_2 {
    /** processor */
    public final Processor aux;

    public cOB1_2(Processor processor) {
        this.aux = processor;
    }

    /** stopWork(token, reason) */
    public void aux(nJY_2 token, int reason) {
    }
}
