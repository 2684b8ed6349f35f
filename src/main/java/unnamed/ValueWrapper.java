/*
 * Wrapper around the ValueSource taken from a CompositeDelegate, comparing and hashing by that
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class ValueWrapper {
    public final ValueSource value;

    public ValueWrapper(CompositeDelegate compositeDelegate) {
        // The cast throws ClassCastException if the delegate's value is not a ValueSource.
        this.value = (ValueSource) compositeDelegate.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        if (!NullSafeEquals.equalsNullSafe(this.value, valueWrapper.value)) {
            return false;
        }
        Object other = null;
        // Both sides of these checks are null, so equality depends only on value.
        if (!NullSafeEquals.equalsNullSafe(null, other) || !NullSafeEquals.equalsNullSafe(null, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two null slots add fixed terms, so the hash tracks value alone, as equals does.
        return Arrays.hashCode(new Object[]{this.value, null, null});
    }
}
