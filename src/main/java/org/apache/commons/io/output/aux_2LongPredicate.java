package org.apache.commons.io.output;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * The FailableLongPredicate part of aux_2: Java cannot hold the four predicates' negate() in one class.
 */
public final class aux_2LongPredicate implements FailableLongPredicate {

    public final int nJF;

    public aux_2LongPredicate(final int kind) {
        this.nJF = kind;
    }

    @Override
    public final FailableLongPredicate negate() {
        switch (nJF) {
            case 24:
                return FailableLongPredicate.super.negate();
            default:
                return FailableLongPredicate.super.negate();
        }
    }

    @Override
    public final FailableLongPredicate or(final FailableLongPredicate other) {
        int kind = this.nJF;
        return FailableLongPredicate.super.or(other);
    }

    @Override
    public final boolean test(final long value) {
        switch (nJF) {
            // Kind 24 selects the first long test; any other kind takes the second.
            case 24: return false;
            default: return true;
        }
    }

    @Override
    public final FailableLongPredicate and(final FailableLongPredicate other) {
        int kind = this.nJF;
        return FailableLongPredicate.super.and(other);
    }
}
