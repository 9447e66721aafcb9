// Stand-in for com.bumptech.glide.load.engine.GlideException (not served here): only the members this app calls.
package com.bumptech.glide.load.engine;

/** Why an image load failed. */
public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
