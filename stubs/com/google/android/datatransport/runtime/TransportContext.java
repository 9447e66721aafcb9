// Stand-in for datatransport's TransportContext (not served here): only the members this app names and calls.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public Priority priority = Priority.DEFAULT;

    public TransportContext withPriority(Priority priority) {
        TransportContext context = new TransportContext();
        context.priority = priority;
        return context;
    }
}
