// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (not served here): only the members this app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
