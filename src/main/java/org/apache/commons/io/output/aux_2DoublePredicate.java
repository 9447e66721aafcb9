package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableDoublePredicate;

/**
 * The FailableDoublePredicate part of aux_2: Java cannot hold the four predicates' negate() in one class.
 */
public final class aux_2DoublePredicate implements FailableDoublePredicate {

    public final int nJF;

    public aux_2DoublePredicate(final int kind) {
        this.nJF = kind;
    }

    @Override
    public final FailableDoublePredicate negate() {
        switch (nJF) {
            case 8:
                return FailableDoublePredicate.super.negate();
            default:
                return FailableDoublePredicate.super.negate();
        }
    }

    @Override
    public final FailableDoublePredicate or(final FailableDoublePredicate other) {
        int kind = this.nJF;
        return FailableDoublePredicate.super.or(other);
    }

    @Override
    public final boolean test(final double value) {
        switch (nJF) {
            // Kind 8 selects the first double test; any other kind takes the second.
            case 8: return false;
            default: return true;
        }
    }

    @Override
    public final FailableDoublePredicate and(final FailableDoublePredicate other) {
        int kind = this.nJF;
        return FailableDoublePredicate.super.and(other);
    }
}
