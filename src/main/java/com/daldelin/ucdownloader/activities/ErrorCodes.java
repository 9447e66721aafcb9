package com.daldelin.ucdownloader.activities;

/**
 * Holds the subscription screen for the billing callbacks and UI tasks that work for it.
 */
public final class ErrorCodes {
    /**
     * Typed as Object; nothing here checks what it is.
     */
    public final Object host;

    public ErrorCodes(Object host) {
        this.host = host;
    }
}
