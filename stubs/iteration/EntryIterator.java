// Stand-in for androidx.arch.core's SafeIterableMap iterator (renamed here; not served): walks the wrapped entries.
package iteration;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    public final Iterator entries;

    public EntryIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
