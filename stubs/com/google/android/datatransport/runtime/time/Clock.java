// Stand-in for com.google.android.datatransport.runtime.time.Clock (not served here): only the member this app implements.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
