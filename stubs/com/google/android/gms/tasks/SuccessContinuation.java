// Stand-in for com.google.android.gms.tasks.SuccessContinuation (not served here): only the members this app calls.
package com.google.android.gms.tasks;

/** Starts a follow-up task from a successful task's result (onSuccessTask). */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
