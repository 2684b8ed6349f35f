package unnamed;

import java.util.Comparator;

/** Orders values by their natural order (kind 0); nulls come first. */
public final class SortKeyComparator implements Comparator<Object> {
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
