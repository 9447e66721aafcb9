package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * The FailableLongPredicate part of FailableDefaults: Java cannot hold the four predicates' negate() in one class.
 */
public final class FailableDefaultsLongPredicate implements FailableLongPredicate {

    /**
     * Only 24 changes behaviour; every other value, including 0, makes test return true.
     */
    public final int kind;

    public FailableDefaultsLongPredicate(final int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return the same default negation, and test still reads kind, so the negation
     * is true for kind 24 and false otherwise.
     */
    @Override
    public final FailableLongPredicate negate() {
        switch (kind) {
            case 24:
                return FailableLongPredicate.super.negate();
            default:
                return FailableLongPredicate.super.negate();
        }
    }

    @Override
    public final FailableLongPredicate or(final FailableLongPredicate other) {
        return FailableLongPredicate.super.or(other);
    }

    @Override
    public final boolean test(final long value) {
        switch (kind) {
            // Kind 24 selects the first long test; any other kind takes the second.
            case 24: return false;
            default: return true;
        }
    }

    @Override
    public final FailableLongPredicate and(final FailableLongPredicate other) {
        return FailableLongPredicate.super.and(other);
    }
}
