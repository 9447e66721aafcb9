// Stand-in for com.google.android.gms.tasks.OnFailureListener (not served here): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
