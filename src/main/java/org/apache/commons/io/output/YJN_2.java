package org.apache.commons.io.output;

import org.apache.commons.io.function.IORunnable;

/**
 * Helps implement lambdas.
 */
public final class YJN_2 implements IORunnable {
    public final int aux;
    public final UncheckedFilterOutputStream Ahx;

    /**
     * Kind 0 and any other value select the two stream actions that run() performs.
     */
    public YJN_2(final UncheckedFilterOutputStream stream, final int kind) {
        this.aux = kind;
        Ahx = stream;
    }

    @Override
    public final Runnable asRunnable() {
        // The adapter is the same for every kind; run() makes the choice.
        switch (aux) {
            case 0:
                return IORunnable.super.asRunnable();
            default:
                return IORunnable.super.asRunnable();
        }
    }

    @Override
    public final void run() {
        int kind = this.aux;
        UncheckedFilterOutputStream stream = Ahx;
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
