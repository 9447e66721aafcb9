// Stand-in for datatransport's TransportContext (not served here): only the type this app names.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
