// Stand-in for com.google.android.datatransport.runtime.ForcedSender (not served here): only the member this app reads.
package com.google.android.datatransport.runtime;

public class ForcedSender {
    public TransportImpl transport;
}
