// Stand-in for datatransport's ClientMetrics (not served here): only the types this app names.
package com.google.android.datatransport.cct.internal;

public final class ClientMetrics {
    /** The ClientMetrics builder lambda, picked by kind. */
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
