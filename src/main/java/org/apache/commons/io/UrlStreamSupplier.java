/*
 * Each get opens a new InputStream from the bound URL, the same way for every kind, and the caller
 * must close it. asSupplier is IOSupplier's default.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.net.URL;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class UrlStreamSupplier implements IOSupplier {
    public final int kind;

    public final URL url;

    public UrlStreamSupplier(URL url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public Supplier asSupplier() {
        switch (kind) {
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

    @Override
    public Object get() throws IOException {
        switch (kind) {
            case 0:
                // openStream makes a new connection on each call, so two get calls read the
                // resource twice; failures come out as IOException.
                return url.openStream();
            case 1:
                return url.openStream();
            case 2:
                return url.openStream();
            default:
                return url.openStream();
        }
    }
}
