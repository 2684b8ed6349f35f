/*
 * An immutable pair of an int index and any value, with value equality. Two instances are equal
 * when their indexes match and their values are equal by Intrinsics.areEqual, which also treats
 * two nulls as equal. hashCode uses the same two fields, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue2 {
    
    public final int index;
    public final Object value;
    
    public IndexedValue2(
        int aIndex,
        Object aValue) {
        index = aIndex;
        value = aValue;
    }
    
    @Override
    public final boolean equals(
        Object another) {
        if (this == another) {
            return true;
        } else if (!(another instanceof IndexedValue2)) {
            return false;
        }
        
        IndexedValue2 anotherVal =
            (IndexedValue2)another;
        if (index != anotherVal.index) {
            return false;
        } else if (!Intrinsics.areEqual(value, anotherVal.value)) {
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        // Example: index 2 with value "a" gives 2 * 31 + 97 = 159; a null value adds 0, which
        // keeps the hash consistent with equals.
        int hash =
            Integer.hashCode(index) * 31;
        Object current = value;
        return hash + (current == null ? 0 : current.hashCode());
    }
    
    @Override
    public final String toString() {
        return "IndexedValue(index=" +
            this.index +
            ", value=" +
            this.value +
            ")";
    }
}
