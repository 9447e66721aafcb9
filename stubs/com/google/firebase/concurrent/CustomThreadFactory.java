// Stand-in for com.google.firebase.concurrent.CustomThreadFactory (not served here): only the members this app reads.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
