// Stand-in for com.google.android.gms.tasks.Continuation (not served here): only the members this app calls.
package com.google.android.gms.tasks;

/** Computes a follow-up value from a finished task (continueWith / continueWithTask). */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
