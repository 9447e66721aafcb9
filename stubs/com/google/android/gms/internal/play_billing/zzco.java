// Stand-in for Play Billing's internal ImmutableList (obfuscated name kept; not served here).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class zzco<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> items;

    private zzco(List<E> items) {
        this.items = items;
    }

    /** An empty list. */
    public static <E> zzco<E> zzl() {
        return new zzco<>(Collections.emptyList());
    }

    /** A copy of the given items. */
    public static <E> zzco<E> zzk(Collection<? extends E> items) {
        return new zzco<>(Collections.unmodifiableList(new ArrayList<>(items)));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
