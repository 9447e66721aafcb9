package org.apache.commons.io.output;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.CoMR_2;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.NJT_2;
import org.apache.commons.io.function.coMY_2;

/**
 * Implements lambdas for {@link UncheckedFilterWriter}.
 */
public final class YJKfr_2 implements IOFunction, IOTriConsumer, IOTriFunction {
    public final int nJF;
    public final UncheckedFilterWriter NJE;

    /**
     * Kind 0 makes the single-argument apply append a CharSequence and any other kind append a
     * Character; for the three-argument accept, kind 1 writes a char array range and any other
     * kind a String range.
     */
    public YJKfr_2(final UncheckedFilterWriter writer, final int kind) {
        this.nJF = kind;
        NJE = writer;
    }

    @Override
    public final Object apply(final Object value) {
        int kind = this.nJF;
        UncheckedFilterWriter writer = NJE;
        switch (kind) {
            case 0:
                // Any kind other than 0 treats the value as a Character, so an instance meant for
                // sequences must be built with kind 0.
                return UncheckedFilterWriter.nJF(writer, (CharSequence) value);
            default:
                return UncheckedFilterWriter.Com5w2(writer, (Character) value);
        }
    }

    @Override
    public final void accept(final Object value, final Object offset, final Object length) {
        int kind = this.nJF;
        UncheckedFilterWriter writer = NJE;
        switch (kind) {
            // Here kind 1, not 0, picks the char array form; kind 0 and every other value fall to
            // the String form.
            case 1:
                // Offset and length arrive boxed; a null Integer fails on unboxing with a
                // NullPointerException.
                UncheckedFilterWriter.coJ(writer, (char[]) value, (Integer) offset, (Integer) length);
                return;
            default:
                UncheckedFilterWriter.YhXde(writer, (String) value, (Integer) offset, (Integer) length);
                return;
        }
    }

    @Override
    public final Object apply(final Object value, final Object start, final Object end) {
        // This form ignores kind; it always appends the part of the sequence from start up to but
        // not including end, for example start 1 and end 3 on "abcd" gives "bc".
        CharSequence sequence = (CharSequence) value;
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        return UncheckedFilterWriter.ahx(NJE, sequence, startIndex, endIndex);
    }

    @Override
    public final IOConsumer andThen(final Consumer consumer) {
        int kind = this.nJF;
        return NJT_2.aux(this, consumer);
    }

    @Override
    public final Function asFunction() {
        // Both branches return the same adapter; the kind only matters when apply runs.
        switch (nJF) {
            case 0:
                return NJT_2.YhXde(this);
            default:
                return NJT_2.YhXde(this);
        }
    }

    @Override
    public final IOFunction compose(final Function function) {
        int kind = this.nJF;
        return NJT_2.YJN(this, function);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        int kind = this.nJF;
        return NJT_2.Ahx(this, consumer);
    }

    @Override
    public final IOFunction compose(final IOFunction function) {
        int kind = this.nJF;
        return NJT_2.YJMde(this, function);
    }

    @Override
    public final IOFunction andThen(final Function function) {
        int kind = this.nJF;
        return NJT_2.ahx(this, function);
    }

    @Override
    public final IOSupplier compose(final Supplier supplier) {
        int kind = this.nJF;
        return NJT_2.YJKfr(this, supplier);
    }

    @Override
    public final IOFunction andThen_3(final IOFunction function) {
        int kind = this.nJF;
        return NJT_2.YhZ(this, function);
    }

    @Override
    public final IOSupplier compose(final IOSupplier supplier) {
        int kind = this.nJF;
        return NJT_2.EJFgt(this, supplier);
    }

    @Override
    public final IOTriConsumer andThen(final IOTriConsumer consumer) {
        int kind = this.nJF;
        return coMY_2.aux(this, consumer);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction function) {
        return CoMR_2.aux(this, function);
    }

}
