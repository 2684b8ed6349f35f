/*
 * A map entry with fixed key and value that also carries prev and next links, so entries can be
 * chained into a doubly linked list; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final ResultCallback5 key;

    public LinkedEntry next;
    public final Object value;

    public LinkedEntry prev;

    public LinkedEntry(ResultCallback5 key, Object value) {
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * equals matches only another LinkedEntry with equal key and value. It and hashCode call
     * methods on this entry's key and value, so a null in either makes them throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof LinkedEntry) {
                LinkedEntry otherLinkedEntry = (LinkedEntry) other;
                if (key.equals(otherLinkedEntry.key) && value.equals(otherLinkedEntry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
