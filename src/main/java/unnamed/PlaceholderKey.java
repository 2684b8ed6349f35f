/*
 * A key type with no fields whose hash is one fixed value for every instance. Equality with
 * another PlaceholderKey comes down to two NullSafeEquals checks on null pairs.
 */
package unnamed;

import java.util.Arrays;

public final class PlaceholderKey {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            return obj instanceof PlaceholderKey &&
                    NullSafeEquals.equalsNullSafe(null, null) &&
                    NullSafeEquals.equalsNullSafe(null, null);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ 0, false, null, null});
    }
}
