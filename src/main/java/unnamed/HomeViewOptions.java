/*
 * Immutable home-view options: a set of content types plus an ascending flag, with value-based
 * equals, hashCode and toString. The no-argument constructor gives an empty set and ascending
 * false.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class HomeViewOptions {
    public final Set contentTypes;
    public final boolean ascending;

    public HomeViewOptions() {
        this(EmptySet.INSTANCE, false);
    }

    public HomeViewOptions(
            Set contentTypes,
            boolean ascending
    ) {
        this.contentTypes = contentTypes;
        this.ascending = ascending;
    }

    /**
     * Uses the data-class default mask: bit 1 keeps the current contentTypes and bit 2 keeps the
     * current ascending. For example, mask 1 with ascending true yields the old set with ascending
     * true.
     */
    public static HomeViewOptions copy(
            HomeViewOptions options,
            Set contentTypes,
            boolean ascending,
            int mask
    ) {
        if ((mask & 1) != 0) {
            contentTypes = options.contentTypes;
        }
        boolean newAscending = (mask & 2) != 0 ? options.ascending : ascending;
        return new HomeViewOptions(contentTypes, newAscending);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeViewOptions) {
                HomeViewOptions options = (HomeViewOptions) other;
                if (Intrinsics.areEqual(this.contentTypes, options.contentTypes) && this.ascending == options.ascending) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Set hash times 31 plus Boolean.hashCode (1231 for true, 1237 for false). The default
        // options hash to 0*31+1237 = 1237.
        int hash = this.contentTypes.hashCode() * 31;
        return Boolean.hashCode(this.ascending) + hash;
    }

    @Override
    public final String toString() {
        return "HomeViewOptions(contentTypes=" + this.contentTypes + ", ascending=" + this.ascending + ")";
    }

}
