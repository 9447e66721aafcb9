package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * The FailableIntPredicate part of aux_2: Java cannot hold the four predicates' negate() in one class.
 */
public final class aux_2IntPredicate implements FailableIntPredicate {

    public final int nJF;

    public aux_2IntPredicate(final int kind) {
        this.nJF = kind;
    }

    @Override
    public final FailableIntPredicate negate() {
        switch (nJF) {
            case 16:
                return FailableIntPredicate.super.negate();
            default:
                return FailableIntPredicate.super.negate();
        }
    }

    @Override
    public final FailableIntPredicate or(final FailableIntPredicate other) {
        int kind = this.nJF;
        return FailableIntPredicate.super.or(other);
    }

    @Override
    public final boolean test(final int value) {
        switch (nJF) {
            // Kind 16 selects the first int test; any other kind takes the second.
            case 16: return false;
            default: return true;
        }
    }

    @Override
    public final FailableIntPredicate and(final FailableIntPredicate other) {
        int kind = this.nJF;
        return FailableIntPredicate.super.and(other);
    }
}
