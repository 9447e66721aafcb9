// Stand-in for com.google.android.datatransport.runtime.TransportImpl (not served here): only the member this app reads.
package com.google.android.datatransport.runtime;

public class TransportImpl {
    public TransportContext context = new TransportContext();
}
