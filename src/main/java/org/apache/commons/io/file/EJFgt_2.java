package org.apache.commons.io.file;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.NJT_2;

/**
 * Binds a path, link options and delete options, then passes them with the PosixFileAttributes
 * argument to PathUtils.YhZ. Every composition method delegates to NJT_2.
 */
public final class EJFgt_2 implements IOFunction {

    /**
     * The arrays are stored as given, so later changes by the caller are seen by apply.
     */
    public final DeleteOption[] NJE;
    public final LinkOption[] nJF;
    public final Path nJR;

    public EJFgt_2(final Path path, final java.nio.file.LinkOption[] linkOptions, final DeleteOption[] deleteOptions) {
        this.nJF = linkOptions;
        this.NJE = deleteOptions;
        this.nJR = path;
    }

    @Override
    public Function asFunction() {
        return NJT_2.YhXde(this);
    }

    @Override
    public IOConsumer andThen(Consumer after) {
        return NJT_2.aux(this, after);
    }

    @Override
    public Object apply(final Object t) {
        // A non-null argument of another type throws ClassCastException. A null passes the cast
        // unchanged.
        return PathUtils.YhZ(nJF, NJE, nJR, (PosixFileAttributes) t);
    }

    @Override
    public IOSupplier compose(IOSupplier before) {
        return NJT_2.EJFgt(this, before);
    }

    @Override
    public IOFunction compose(final Function before) {
        return NJT_2.YJN(this, before);
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        return NJT_2.Ahx(this, after);
    }

    @Override
    public IOFunction compose(final IOFunction before) {
        return NJT_2.YJMde(this, before);
    }

    @Override
    public IOFunction andThen_3(final IOFunction after) {
        return NJT_2.YhZ(this, after);
    }

    @Override
    public IOFunction andThen(final Function after) {
        return NJT_2.ahx(this, after);
    }

    @Override
    public IOSupplier compose(final Supplier before) {
        return NJT_2.YJKfr(this, before);
    }
}
