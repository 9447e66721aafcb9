package org.apache.commons.io;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.NJT_2;

/**
 * Both filters are held for every call; kind 0 routes apply to FileUtils.EJFgt and any other kind
 * to FileUtils.nJF.
 */
public final class COR_2 implements IOFunction {
    public final int nJF;
    public final IOFileFilter NJE;
    public final IOFileFilter nJR;

    public COR_2(IOFileFilter filter, IOFileFilter otherFilter, int kind) {
        this.nJF = kind;
        this.NJE = filter;
        this.nJR = otherFilter;
    }

    /**
     * The Consumer and IOConsumer overloads of andThen use different NJT_2 helpers, so the static
     * type at the call site decides which runs.
     */
    @Override
    public IOConsumer andThen(Consumer consumer) {
        return NJT_2.aux(this, consumer);
    }

    @Override
    public Object apply(Object file) {
        switch (nJF) {
            case 0:
                return FileUtils.EJFgt(NJE, nJR, (File) file);
            default:
                return FileUtils.nJF(NJE, nJR, (File) file);
        }
    }

    @Override
    public Function asFunction() {
        switch (nJF) {
            case 0:
                return NJT_2.YhXde(this);
            default:
                return NJT_2.YhXde(this);
        }
    }

    @Override
    public IOFunction compose(Function function) {
        return NJT_2.YJN(this, function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return NJT_2.Ahx(this, consumer);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return NJT_2.YJMde(this, function);
    }

    @Override
    public IOFunction andThen(Function function) {
        return NJT_2.ahx(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return NJT_2.YJKfr(this, supplier);
    }

    @Override
    public IOFunction andThen_3(IOFunction function) {
        return NJT_2.YhZ(this, function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return NJT_2.EJFgt(this, supplier);
    }
}
