/*
 * Immutable two-value pair whose equality, hash and "(first, second)" text treat null members as
 * ordinary values.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        // Null members hash as 0, so first null and second "x" gives just "x".hashCode(). Scaling
        // first by 31 makes swapped members usually hash differently.
        int firstHash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        return firstHash + secondHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        // Intrinsics.areEqual compares null-safely, so two pairs of nulls are equal.
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
