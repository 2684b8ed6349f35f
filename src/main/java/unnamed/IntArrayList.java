/*
 * A read-only List view of an int array that boxes each value on get. The array is stored as
 * passed, so later changes to it show through the list. The search methods accept only Integer
 * arguments.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends kotlin.collections.AbstractList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] iArr) {
        super();
        this.values = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // A Long 5 is reported as missing even when 5 is stored, because only Integer passes this
        // check.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ArrayUtils.containsInt(this.values, ((Number) obj).intValue());
    }

    @Override
    public final Object get(int i) {
        return this.values[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int iIntValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        int length = iArr.length;
        // The scan runs from the front, so the first matching index wins.
        for (int i = 0; i < length; i++) {
            if (iIntValue == iArr[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int iIntValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        // The scan runs backwards from the last index, and an empty array gives -1 without
        // entering the loop. For example, {3, 7, 3} with lastIndexOf(3) returns 2.
        int i = iArr.length - 1;
        if (i >= 0) {
            while (true) {
                int i2 = i - 1;
                if (iIntValue == iArr[i]) {
                    return i;
                }
                if (i2 < 0) {
                    break;
                }
                i = i2;
            }
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }
}
