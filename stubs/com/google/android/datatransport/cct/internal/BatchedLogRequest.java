// Stand-in for datatransport's BatchedLogRequest (not served here): only the type this app names.
package com.google.android.datatransport.cct.internal;

public abstract class BatchedLogRequest {
}
