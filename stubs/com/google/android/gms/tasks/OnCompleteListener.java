// Stand-in for com.google.android.gms.tasks.OnCompleteListener (not served here): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
