package org.apache.commons.io;

import java.io.IOException;
import java.net.URL;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class CoYr4_2 implements IOSupplier {
    public final int nJF;

    public final URL NJE;

    public CoYr4_2(URL url, int kind) {
        this.nJF = kind;
        this.NJE = url;
    }

    /**
     * The wrapping is the same for every kind.
     */
    @Override
    public Supplier asSupplier() {
        switch (nJF) {
            case 0:
                return IOSupplier.super.asSupplier();
            case 1:
                return IOSupplier.super.asSupplier();
            case 2:
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    /**
     * Each call opens a new stream from the URL whatever the kind; the caller owns the returned
     * stream and must close it.
     */
    @Override
    public Object get() throws IOException {
        switch (nJF) {
            case 0:
                return NJE.openStream();
            case 1:
                return NJE.openStream();
            case 2:
                return NJE.openStream();
            default:
                return NJE.openStream();
        }
    }
}
