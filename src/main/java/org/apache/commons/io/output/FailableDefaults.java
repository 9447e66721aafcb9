package org.apache.commons.io.output;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.Uncheck;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.lang3.function.BooleanConsumer;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * Implements the super-set of all interfaces.
 */
public final class FailableDefaults implements AbstractByteArrayOutputStream.InputStreamConstructor, IOFunction, BooleanConsumer,
FailableBiPredicate, FailableDoubleConsumer, FailableDoubleFunction,
FailableDoubleToIntFunction, FailableDoubleToLongFunction,
FailableDoubleUnaryOperator, FailableIntConsumer, FailableIntFunction,
FailableIntToDoubleFunction, FailableIntToLongFunction, FailableIntUnaryOperator, FailableLongConsumer,
FailableLongFunction, FailableLongToDoubleFunction,
FailableLongToIntFunction, FailableLongUnaryOperator {

    /**
     * One integer picks the behaviour for every interface here; most methods ignore it, and only
     * the cases tested in each switch set the result apart.
     */
    public final int kind;

    /**
     * One instance stands in for many small functions, and the kind passed here chooses which
     * branch each switch takes.
     */
    public FailableDefaults(final int kind) {
        this.kind = kind;
    }

    /**
     * Every accept method here ignores its value, so in an andThen chain only the other consumer
     * has an effect.
     */
    @Override
    public final void accept(final boolean value) {
        // NOP
    }

    /**
     * The and, or, andThen and compose overrides only delegate to the interface defaults and never
     * read kind.
     */
    @Override
    public final FailableBiPredicate and(final FailableBiPredicate predicate) {
        return FailableBiPredicate.super.and(predicate);
    }

    @Override
    public final void accept(final double value) {
        // NOP
    }

    @Override
    public final FailableDoubleConsumer andThen(final FailableDoubleConsumer consumer) {
        return FailableDoubleConsumer.super.andThen(consumer);
    }

    @Override
    public final void accept(final int value) {
        // NOP
    }

    @Override
    public final FailableIntConsumer andThen(final FailableIntConsumer consumer) {
        return FailableIntConsumer.super.andThen(consumer);
    }

    @Override
    public final void accept(final long value) {
        // NOP
    }

    @Override
    public final FailableLongConsumer andThen(final FailableLongConsumer consumer) {
        return FailableLongConsumer.super.andThen(consumer);
    }

    @Override
    public final BooleanConsumer andThen(final BooleanConsumer consumer) {
        return BooleanConsumer.super.andThen(consumer);
    }

    @Override
    public final IOConsumer andThen(final Consumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public final IOFunction andThen(final Function after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public final IOFunction andThen(final IOFunction after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public final Function asFunction() {
        return IOFunction.super.asFunction();
    }

    @Override
    public final Object apply(final double value) {
        // The apply methods taking a primitive return null for every kind, so anything composed
        // after them receives null.
        return null;
    }

    @Override
    public final double applyAsDouble(final double value) {
        // Kind 12 picks one unary double operation; every other kind takes the second one.
        switch (kind) {
            // For example, kind 12 maps 3.5 to 0.0, while any other kind returns 3.5 unchanged.
            case 12:
                return 0d;
            default:
                return value;
        }
    }

    @Override
    public final int applyAsInt(final double value) {
        // Returns 0 for every kind and value; the same holds for the other fixed conversions
        // below.
        return 0;
    }

    /**
     * The declared return type is int even though the name says long, so callers get an int value
     * here.
     */
    @Override
    public final int applyAsLong(final double value) {
        return 0;
    }

    @Override
    public final Object apply(final int value) {
        return null;
    }

    @Override
    public final double applyAsDouble(final int value) {
        return 0d;
    }

    @Override
    public final int applyAsInt(final int value) {
        // Only kind 20 chooses the first int operation; any other kind takes the second.
        switch (kind) {
            // For example, kind 20 maps 7 to 0, while any other kind returns 7.
            case 20:
                return 0;
            default:
                return value;
        }
    }

    @Override
    public final long applyAsLong(final int value) {
        return 0L;
    }

    @Override
    public final Object apply(final long value) {
        return null;
    }

    @Override
    public final double applyAsDouble(final long value) {
        return 0d;
    }

    @Override
    public final int applyAsInt(final long value) {
        return 0;
    }

    @Override
    public final long applyAsLong(final long value) {
        // Kind 28 picks the first long operation; any other kind takes the second.
        switch (kind) {
            // For example, kind 28 maps 9L to 0L, while any other kind returns 9L.
            case 28:
                return 0L;
            default:
                return value;
        }
    }

    /**
     * The same shared instance is returned on every call, whatever the kind.
     */
    @Override
    public final Object apply(final Object thresholdingOutputStream) {
        // The argument must be a ThresholdingOutputStream; any other type throws
        // ClassCastException.
        return NullOutputStream.INSTANCE;
    }

    @Override
    public final IOSupplier compose(final Supplier before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public final IOFunction compose(final Function before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public final IOFunction compose(final IOFunction before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public final IOSupplier compose(final IOSupplier before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public final FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator before) {
        return FailableDoubleUnaryOperator.super.compose(before);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(final FailableDoubleUnaryOperator after) {
        return FailableDoubleUnaryOperator.super.andThen(after);
    }

    @Override
    public final FailableIntUnaryOperator compose(final FailableIntUnaryOperator before) {
        return FailableIntUnaryOperator.super.compose(before);
    }

    @Override
    public final FailableIntUnaryOperator andThen(final FailableIntUnaryOperator after) {
        return FailableIntUnaryOperator.super.andThen(after);
    }

    @Override
    public final FailableLongUnaryOperator compose(final FailableLongUnaryOperator before) {
        return FailableLongUnaryOperator.super.compose(before);
    }

    @Override
    public final FailableLongUnaryOperator andThen(final FailableLongUnaryOperator after) {
        return FailableLongUnaryOperator.super.andThen(after);
    }

    @Override
    public final InputStream construct(final byte[] array, final int start, final int length) {
        // Kind 0 gives a standard ByteArrayInputStream over the range; any other kind uses the
        // unsynchronized stream's builder over the same range.
        switch (kind) {
            // ByteArrayInputStream keeps a reference to the array rather than a copy, and stops at
            // the array's end when start plus length goes past it.
            case 0: return new ByteArrayInputStream(array, start, length);
            // Uncheck.get turns an IOException from the builder into an unchecked exception,
            // because construct declares none.
            default: return Uncheck.get(() -> UnsynchronizedByteArrayInputStream.builder().setByteArray(array).setOffset(start).setLength(length).get());
        }
    }

    @Override
    public final FailableBiPredicate negate() {
        // All four negate methods give the same wrapper whatever the kind, because test does the
        // switching when it is called.
        switch (kind) {
            case 4:
                return FailableBiPredicate.super.negate();
            default:
                return FailableBiPredicate.super.negate();
        }
    }

    @Override
    public final FailableBiPredicate or(final FailableBiPredicate other) {
        return FailableBiPredicate.super.or(other);
    }

    /**
     * Both arguments are ignored and only kind decides, so test(null, null) is false for kind 4
     * and true for any other kind.
     */
    @Override
    public final boolean test(final Object a, final Object b) {
        switch (kind) {
            // Kind 4 selects the first two-argument test; any other kind takes the second.
            case 4: return false;
            default: return true;
        }
    }

}
