package org.apache.commons.io.output;

import org.apache.commons.io.function.IORunnable;

/**
 * Helps implement lambdas.
 */
public final class CloseOrFlushRunnable implements IORunnable {
    /**
     * 0 selects close and every other value selects flush; no other value is rejected.
     */
    public final int kind;
    public final UncheckedFilterOutputStream stream;

    /**
     * Kind 0 and any other value select the two stream actions that run() performs.
     */
    public CloseOrFlushRunnable(final UncheckedFilterOutputStream stream, final int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final Runnable asRunnable() {
        // The adapter is the same for every kind; run() makes the choice.
        switch (kind) {
            case 0:
                return IORunnable.super.asRunnable();
            default:
                return IORunnable.super.asRunnable();
        }
    }

    /**
     * run declares no checked exception, so close or flush can only fail here with an unchecked
     * one.
     */
    @Override
    public final void run() {
        // Only kind 0 takes the first action; every other value falls to the second.
        switch (kind) {
            case 0:
                stream.close();
                return;
            default:
                stream.flush();
                return;
        }
    }

}
