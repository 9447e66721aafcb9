// Stand-in for com.google.firebase.encoders.EncodingException (not served here): only the members this app calls.
package com.google.firebase.encoders;

/** Thrown when a value can't be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
