package unnamed;

import java.io.Serializable;

/**
 * An ordering that uses the natural order of the values. Null arguments throw
 * {@link NullPointerException}.
 */
@SuppressWarnings("unchecked")
public final class NaturalOrdering extends com.google.common.collect.Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Object ob1, Object ob2) {
        Comparable left = (Comparable) ob1;
        Comparable right = (Comparable) ob2;
        // Both arguments are null-checked before compareTo. A null right throws even where left's
        // compareTo would accept it.
        left.getClass();
        right.getClass();
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super();
    }
}
