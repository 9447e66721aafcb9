package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * The FailableIntPredicate part of FailableDefaults: Java cannot hold the four predicates' negate() in one class.
 */
public final class FailableDefaultsIntPredicate implements FailableIntPredicate {

    /**
     * Only 16 changes behaviour; every other value, including 0, makes test return true.
     */
    public final int kind;

    public FailableDefaultsIntPredicate(final int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return the same default negation, and test still reads kind, so the negation
     * is true for kind 16 and false otherwise.
     */
    @Override
    public final FailableIntPredicate negate() {
        switch (kind) {
            case 16:
                return FailableIntPredicate.super.negate();
            default:
                return FailableIntPredicate.super.negate();
        }
    }

    @Override
    public final FailableIntPredicate or(final FailableIntPredicate other) {
        return FailableIntPredicate.super.or(other);
    }

    @Override
    public final boolean test(final int value) {
        switch (kind) {
            // Kind 16 selects the first int test; any other kind takes the second.
            case 16: return false;
            default: return true;
        }
    }

    @Override
    public final FailableIntPredicate and(final FailableIntPredicate other) {
        return FailableIntPredicate.super.and(other);
    }
}
