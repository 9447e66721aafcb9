package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.CoMR_2;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.NJT_2;

/**
 * Serves two roles. The three-argument apply copies a file, and the one-argument apply opens a
 * stream over every entry of a directory. Composition delegates to CoMR_2 and NJT_2.
 */
public final class YJN_2 implements IOFunction, IOTriFunction {

    @Override
    public IOTriFunction andThen(IOFunction after) {
        return CoMR_2.aux(this, after);
    }

    @Override
    public Object apply(final Object t, final Object u, final Object v) throws IOException {
        // Without REPLACE_EXISTING in v, the copy fails if the target exists. Returns the target
        // path.
        return Files.copy((Path) t, (Path) u, (CopyOption[]) v);
    }

    @Override
    public Object apply(final Object t) throws IOException {
        // The caller owns the returned stream and must close it.
        return Files.newDirectoryStream((Path) t);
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
    public IOFunction compose(Function before) {
        return NJT_2.YJN(this, before);
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        return NJT_2.Ahx(this, after);
    }

    @Override
    public IOFunction compose(IOFunction before) {
        return NJT_2.YJMde(this, before);
    }

    @Override
    public IOFunction andThen(Function after) {
        return NJT_2.ahx(this, after);
    }

    @Override
    public IOSupplier compose(Supplier before) {
        return NJT_2.YJKfr(this, before);
    }

    @Override
    public IOFunction andThen_3(IOFunction after) {
        return NJT_2.YhZ(this, after);
    }

    @Override
    public IOSupplier compose(IOSupplier before) {
        return NJT_2.EJFgt(this, before);
    }
}
