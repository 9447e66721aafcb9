// Stand-in for firebase-remote-config's ConfigCacheClient (not served here): only the member this app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public interface ConfigCacheClient {
    Task get();
}
