/*
 * Forwards each append variant to a given UncheckedAppendable and returns that call's result as an
 * Appendable, so the calls can serve as static method references; wrap builds a new
 * UncheckedAppendableImpl around a plain Appendable.
 */
package org.apache.commons.io.output;

/**
 * Helps implement lambdas.
 */
public abstract class UncheckedAppendableHelpers {

    public static Appendable append(final UncheckedAppendable appendable, final char c) {
        return appendable.append(c);
    }

    public static Appendable append(final UncheckedAppendable appendable, final CharSequence charSequence) {
        return appendable.append(charSequence);
    }

    /**
     * start and end are passed on as given; any range checks are left to the appendable.
     */
    public static Appendable append(final UncheckedAppendable appendable, final CharSequence charSequence, final int start, final int end) {
        return appendable.append(charSequence, start, end);
    }

    /**
     * Each call creates a new wrapper; none is cached or reused.
     */
    public static UncheckedAppendable wrap(final Appendable appendable) {
        return new UncheckedAppendableImpl(appendable);
    }

}
