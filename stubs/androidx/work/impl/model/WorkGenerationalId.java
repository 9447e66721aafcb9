// Stand-in for androidx.work's WorkGenerationalId (not served here): a work spec id with its generation.
package androidx.work.impl.model;

public record WorkGenerationalId(String workSpecId, int generation) {
}
