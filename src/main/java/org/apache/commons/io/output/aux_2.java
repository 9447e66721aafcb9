package org.apache.commons.io.output;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.lang3.function.BooleanConsumer;
import org.apache.commons.lang3.function.COH1_2;
import org.apache.commons.lang3.function.COMJgt7_2;
import org.apache.commons.lang3.function.COMK_2;
import org.apache.commons.lang3.function.COm2_2;
import org.apache.commons.lang3.function.CoM9_2;
import org.apache.commons.lang3.function.ComN_2;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.NJI_2;
import org.apache.commons.lang3.function.NJT_2;
import org.apache.commons.lang3.function.NUPju_2;
import org.apache.commons.lang3.function.PrK_2;
import org.apache.commons.lang3.function.cOB1_2;
import org.apache.commons.lang3.function.cOME_2;
import org.apache.commons.lang3.function.cOm2gt5_2;
import org.apache.commons.lang3.function.cOm6_2;
import org.apache.commons.lang3.function.coI2_2;
import org.apache.commons.lang3.function.coMY_2;
import org.apache.commons.lang3.function.nJF_2;
import org.apache.commons.lang3.function.nJH_2;
import org.apache.commons.lang3.function.nJY_2;

/**
 * Implements the super-set of all interfaces.
 */
public final class aux_2 implements AbstractByteArrayOutputStream.InputStreamConstructor, IOFunction, BooleanConsumer,
FailableBiPredicate, FailableDoubleConsumer, FailableDoubleFunction,
FailableDoublePredicate, FailableDoubleToIntFunction, FailableDoubleToLongFunction,
FailableDoubleUnaryOperator, FailableIntConsumer, FailableIntFunction, FailableIntPredicate,
FailableIntToDoubleFunction, FailableIntToLongFunction, FailableIntUnaryOperator, FailableLongConsumer,
FailableLongFunction, FailableLongPredicate, FailableLongToDoubleFunction,
FailableLongToIntFunction, FailableLongUnaryOperator {

    /**
     * One integer picks the behaviour for every interface here; most methods ignore it, and only
     * the cases tested in each switch set the result apart.
     */
    public final int nJF;

    /**
     * One instance stands in for many small functions, and the kind passed here chooses which
     * branch each switch takes.
     */
    public aux_2(final int kind) {
        this.nJF = kind;
    }

    @Override
    public final void accept(final boolean value) {
        org.apache.commons.lang3.function.aux_2.ahx(value);
    }

    @Override
    public final FailableBiPredicate and(final FailableBiPredicate predicate) {
        int kind = this.nJF;
        return nJF_2.aux(this, predicate);
    }

    @Override
    public final void accept(final double value) {
        NJT_2.ahx(value);
    }

    @Override
    public final FailableDoubleConsumer andThen(final FailableDoubleConsumer consumer) {
        return NJT_2.aux(this, consumer);
    }

    @Override
    public final void accept(final int value) {
        cOm6_2.ahx(value);
    }

    @Override
    public final FailableIntConsumer andThen(final FailableIntConsumer consumer) {
        return cOm6_2.aux(this, consumer);
    }

    @Override
    public final void accept(final long value) {
        cOm2gt5_2.ahx(value);
    }

    @Override
    public final FailableLongConsumer andThen(final FailableLongConsumer consumer) {
        return cOm2gt5_2.aux(this, consumer);
    }

    @Override
    public final BooleanConsumer andThen(final BooleanConsumer consumer) {
        return org.apache.commons.lang3.function.aux_2.aux(this, consumer);
    }

    @Override
    public final IOConsumer andThen(final Consumer after) {
        return org.apache.commons.io.function.NJT_2.aux(this, after);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer after) {
        return org.apache.commons.io.function.NJT_2.Ahx(this, after);
    }

    @Override
    public final IOFunction andThen(final Function after) {
        return org.apache.commons.io.function.NJT_2.ahx(this, after);
    }

    @Override
    public final IOFunction andThen_3(final IOFunction after) {
        return org.apache.commons.io.function.NJT_2.YhZ(this, after);
    }

    @Override
    public final Function asFunction() {
        return org.apache.commons.io.function.NJT_2.YhXde(this);
    }

    @Override
    public final Object apply(final double value) {
        return nJY_2.aux(value);
    }

    @Override
    public final double applyAsDouble(final double value) {
        // Kind 12 picks one unary double operation; every other kind takes the second one.
        switch (nJF) {
            case 12:
                return PrK_2.YJMde(value);
            default:
                return PrK_2.YJN(value);
        }
    }

    @Override
    public final int applyAsInt(final double value) {
        return NJI_2.aux(value);
    }

    /**
     * The declared return type is int even though the name says long, so callers get an int value
     * here.
     */
    @Override
    public final int applyAsLong(final double value) {
        return NUPju_2.aux(value);
    }

    @Override
    public final Object apply(final int value) {
        return COm2_2.aux(value);
    }

    @Override
    public final double applyAsDouble(final int value) {
        return cOB1_2.aux(value);
    }

    @Override
    public final int applyAsInt(final int value) {
        // Only kind 20 chooses the first int operation; any other kind takes the second.
        switch (nJF) {
            case 20:
                return coI2_2.YJMde(value);
            default:
                return coI2_2.YJN(value);
        }
    }

    @Override
    public final long applyAsLong(final int value) {
        return COH1_2.aux(value);
    }

    @Override
    public final Object apply(final long value) {
        return coMY_2.aux(value);
    }

    @Override
    public final double applyAsDouble(final long value) {
        return COMJgt7_2.aux(value);
    }

    @Override
    public final int applyAsInt(final long value) {
        return COMK_2.aux(value);
    }

    @Override
    public final long applyAsLong(final long value) {
        // Kind 28 picks the first long operation; any other kind takes the second.
        switch (nJF) {
            case 28:
                return ComN_2.YJN(value);
            default:
                return ComN_2.YJMde(value);
        }
    }

    @Override
    public final Object apply(final Object thresholdingOutputStream) {
        // The argument must be a ThresholdingOutputStream; any other type throws
        // ClassCastException.
        return ThresholdingOutputStream.ahx((ThresholdingOutputStream) thresholdingOutputStream);
    }

    @Override
    public final IOSupplier compose(final Supplier before) {
        return org.apache.commons.io.function.NJT_2.YJKfr(this, before);
    }

    @Override
    public final IOFunction compose(final Function before) {
        return org.apache.commons.io.function.NJT_2.YJN(this, before);
    }

    @Override
    public final IOFunction compose(final IOFunction before) {
        return org.apache.commons.io.function.NJT_2.YJMde(this, before);
    }

    @Override
    public final IOSupplier compose(final IOSupplier before) {
        return org.apache.commons.io.function.NJT_2.EJFgt(this, before);
    }

    @Override
    public final FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator before) {
        int kind = this.nJF;
        return PrK_2.Ahx(this, before);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(final FailableDoubleUnaryOperator after) {
        int kind = this.nJF;
        return PrK_2.aux(this, after);
    }

    @Override
    public final FailableIntUnaryOperator compose(final FailableIntUnaryOperator before) {
        int kind = this.nJF;
        return coI2_2.Ahx(this, before);
    }

    @Override
    public final FailableIntUnaryOperator andThen(final FailableIntUnaryOperator after) {
        int kind = this.nJF;
        return coI2_2.aux(this, after);
    }

    @Override
    public final FailableLongUnaryOperator compose(final FailableLongUnaryOperator before) {
        int kind = this.nJF;
        return ComN_2.Ahx(this, before);
    }

    @Override
    public final FailableLongUnaryOperator andThen(final FailableLongUnaryOperator after) {
        int kind = this.nJF;
        return ComN_2.aux(this, after);
    }

    @Override
    public final InputStream construct(final byte[] array, final int start, final int length) {
        // Kind 0 gives a standard ByteArrayInputStream over the range; any other kind uses the
        // unsynchronized stream helper, which takes start and length before the array.
        switch (nJF) {
            case 0: return new ByteArrayInputStream(array, start, length);
            default: return UnsynchronizedByteArrayOutputStream.YhXde(start, length, array);
        }
    }

    @Override
    public final FailableBiPredicate negate_2() {
        // All four negate methods give the same wrapper whatever the kind, because test does the
        // switching when it is called.
        switch (nJF) {
            case 4:
                return nJF_2.Ahx(this);
            default:
                return nJF_2.Ahx(this);
        }
    }

    @Override
    public final FailableDoublePredicate negate_3() {
        switch (nJF) {
            case 8:
                return nJH_2.Ahx(this);
            default:
                return nJH_2.Ahx(this);
        }
    }

    @Override
    public final FailableIntPredicate negate_4() {
        switch (nJF) {
            case 16:
                return CoM9_2.Ahx(this);
            default:
                return CoM9_2.Ahx(this);
        }
    }

    @Override
    public final FailableLongPredicate negate_5() {
        switch (nJF) {
            case 24:
                return cOME_2.Ahx(this);
            default:
                return cOME_2.Ahx(this);
        }
    }

    @Override
    public final FailableBiPredicate or(final FailableBiPredicate other) {
        int kind = this.nJF;
        return nJF_2.ahx(this, other);
    }

    @Override
    public final FailableDoublePredicate or(final FailableDoublePredicate other) {
        int kind = this.nJF;
        return nJH_2.ahx(this, other);
    }

    @Override
    public final FailableIntPredicate or(final FailableIntPredicate other) {
        int kind = this.nJF;
        return CoM9_2.ahx(this, other);
    }

    @Override
    public final FailableLongPredicate or(final FailableLongPredicate other) {
        int kind = this.nJF;
        return cOME_2.ahx(this, other);
    }

    @Override
    public final boolean test(final double value) {
        switch (nJF) {
            // Kind 8 selects the first double test; any other kind takes the second.
            case 8: return nJH_2.YJKfr(value);
            default: return nJH_2.EJFgt(value);
        }
    }

    @Override
    public final FailableDoublePredicate and(final FailableDoublePredicate other) {
        int kind = this.nJF;
        return nJH_2.aux(this, other);
    }

    @Override
    public final boolean test(final int value) {
        switch (nJF) {
            // Kind 16 selects the first int test; any other kind takes the second.
            case 16: return CoM9_2.YJKfr(value);
            default: return CoM9_2.EJFgt(value);
        }
    }

    @Override
    public final FailableIntPredicate and(final FailableIntPredicate other) {
        int kind = this.nJF;
        return CoM9_2.aux(this, other);
    }

    @Override
    public final boolean test(final long value) {
        switch (nJF) {
            // Kind 24 selects the first long test; any other kind takes the second.
            case 24: return cOME_2.YJKfr(value);
            default: return cOME_2.EJFgt(value);
        }
    }

    @Override
    public final FailableLongPredicate and(final FailableLongPredicate other) {
        int kind = this.nJF;
        return cOME_2.aux(this, other);
    }

    @Override
    public final boolean test(final Object a, final Object b) {
        switch (nJF) {
            // Kind 4 selects the first two-argument test; any other kind takes the second.
            case 4: return nJF_2.YJKfr(a, b);
            default: return nJF_2.EJFgt(a, b);
        }
    }

}
