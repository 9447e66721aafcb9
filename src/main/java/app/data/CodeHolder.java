/*
 * Immutable carrier of a single int code, typed as a Marker.
 */
package app.data;

import app.core2.Marker;

public final class CodeHolder implements Marker {

    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
