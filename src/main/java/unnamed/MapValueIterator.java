/*
 * Iterator adapter that forwards hasNext and remove to a non-null delegate and maps each next
 * element through extractValue. By default, extractValue casts the element to Map.Entry and
 * returns its value, so other elements throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        it.getClass();
        this.delegate = it;
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        return extractValue(this.delegate.next());
    }

    public final void remove() {
        this.delegate.remove();
    }

    public Object extractValue(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
