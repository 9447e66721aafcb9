package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableDoublePredicate;

/**
 * The FailableDoublePredicate part of FailableDefaults: Java cannot hold the four predicates' negate() in one class.
 */
public final class FailableDefaultsDoublePredicate implements FailableDoublePredicate {

    /**
     * Only 8 changes behaviour; every other value, including 0, makes test return true.
     */
    public final int kind;

    public FailableDefaultsDoublePredicate(final int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return the same default negation, and test still reads kind, so the negation
     * is true for kind 8 and false otherwise.
     */
    @Override
    public final FailableDoublePredicate negate() {
        switch (kind) {
            case 8:
                return FailableDoublePredicate.super.negate();
            default:
                return FailableDoublePredicate.super.negate();
        }
    }

    @Override
    public final FailableDoublePredicate or(final FailableDoublePredicate other) {
        return FailableDoublePredicate.super.or(other);
    }

    @Override
    public final boolean test(final double value) {
        switch (kind) {
            // Kind 8 selects the first double test; any other kind takes the second.
            case 8: return false;
            default: return true;
        }
    }

    @Override
    public final FailableDoublePredicate and(final FailableDoublePredicate other) {
        return FailableDoublePredicate.super.and(other);
    }
}
