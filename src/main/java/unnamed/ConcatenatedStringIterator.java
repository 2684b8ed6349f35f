/*
 * Yields every Integer from the first iterator as a JsonString of its decimal text, then every
 * String from the second wrapped as JsonString. For example, integers [3, 12] and strings ["a"]
 * yield "3", "12", "a".
 */
package unnamed;

import java.util.Iterator;

public final class ConcatenatedStringIterator implements Iterator {
    public final Iterator intIterator;
    public final Iterator stringIterator;

    public ConcatenatedStringIterator(IdempotencyStore idempotencyStore, Iterator it, Iterator it2) {
        this.intIterator = it;
        this.stringIterator = it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.intIterator.hasNext()) {
            return true;
        }
        return this.stringIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Iterator it = this.intIterator;
        if (it.hasNext()) {
            // Elements must be Integer here and String below, or the casts throw
            // ClassCastException.
            return new JsonString(((Integer) it.next()).toString());
        }
        Iterator it2 = this.stringIterator;
        if (it2.hasNext()) {
            return new JsonString((String) it2.next());
        }
        // Reached only after both iterators are exhausted; the null return follows only if this
        // call does not throw.
        WindowHelper.throwNoSuchElement();
        return null;
    }
}
