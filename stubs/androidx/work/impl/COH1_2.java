// Stand-in for androidx.work's WorkManagerImpl (obfuscated name kept; not served here).
package androidx.work.impl;

public class COH1_2 {
}
