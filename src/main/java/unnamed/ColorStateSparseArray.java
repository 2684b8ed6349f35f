/*
 * Sparse map from int keys to values, kept in two parallel arrays sorted by key, with size
 * counting the slots in use. append adds at the end when the key is larger than every stored key;
 * otherwise it falls back to insert. insert binary searches, then overwrites an existing key,
 * reuses a DELETED slot or shifts entries to open one. Both paths grow the two arrays together to
 * the same rounded capacity. clone copies the arrays, and toString lists the pairs in key order.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;

public final class ColorStateSparseArray implements Cloneable {

    /**
     * Positions 0 to size - 1 hold entries, and their keys stay in ascending order, which the
     * binary search in insert depends on.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public ColorStateSparseArray() {
        // Initial capacity: smallest (2^n - 12) byte size that holds 40 bytes, in ints
        int exponent = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (exponent >= 32) {
                break;
            }
            bytes = (1 << exponent) - 12;
            if (40 <= bytes) {
                break;
            }
            exponent++;
        }
        // The loop stops at exponent 6, since 16 - 12 and 32 - 12 are below 40 but 64 - 12 = 52 is
        // not, so both arrays start with 52 / 4 = 13 slots.
        int capacity = bytes / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final void append(int key, ColorStateList value) {
        int count = this.size;
        // A key equal to or below the last key cannot go at the end without breaking the order, so
        // insert handles replacing or placing it.
        if (count != 0 && key <= this.keys[count - 1]) {
            insert(key, value);
            return;
        }

        if (count >= this.keys.length) {
            // The needed bytes, (count + 1) * 4, are rounded up to the next 2^n - 12. For count 13
            // that is 56, rounded to 116, giving 29 slots.
            int bytes = count + 1 << 2;
            for (int exponent = 4; exponent < 32; exponent++) {
                int candidate = (1 << exponent) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int capacity = bytes / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }

        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
    }

    public final void insert(int key, Object value) {
        // A non-negative result is the key's position. A negative result is the bitwise complement
        // of the position where the key belongs.
        int found = CoreUtils.binarySearchInt(this.size, key, this.keys);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }

        int index = ~found;
        int count = this.size;
        if (index < count) {
            Object[] currentValues = this.values;
            // A DELETED slot at the insertion point is reused without shifting, because its
            // neighbours already bracket the key. size does not change in that case.
            if (currentValues[index] == DeletedMarker.DELETED) {
                this.keys[index] = key;
                currentValues[index] = value;
                return;
            }
        }

        if (count >= this.keys.length) {
            int bytes = count + 1 << 2;
            for (int exponent = 4; exponent < 32; exponent++) {
                int candidate = (1 << exponent) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int capacity = bytes / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }

        int currentSize = this.size;
        // Moves the entries from index to the end up one place so the new pair fits at index.
        // Nothing moves when the pair lands at the end.
        if (currentSize - index != 0) {
            int[] currentKeys = this.keys;
            ArrayUtils.copyInts(index + 1, index, currentSize, currentKeys, currentKeys);
            Object[] currentValues = this.values;
            ArrayUtils.copyObjects(index + 1, index, this.size, currentValues, currentValues);
        }

        this.keys[index] = key;
        this.values[index] = value;
        ++this.size;
    }

    /**
     * The index is a storage position, not a key.
     */
    public Object valueAt(int index) {
        if (index >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            return this.values[index];
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object copy = super.clone();
        copy.getClass();
        ColorStateSparseArray result = (ColorStateSparseArray) copy;
        // super.clone shares the arrays, so each one is cloned to keep later inserts into the copy
        // from changing this map. The stored values themselves stay shared.
        result.keys = this.keys.clone();
        result.values = this.values.clone();
        return result;
    }

    @Override
    public String toString() {
        if (this.size > 0) {
            StringBuilder builder = new StringBuilder(this.size * 28);
            builder.append('{');
            int count = this.size;

            for (int i = 0; i < count; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }

                builder.append(this.keys[i]);
                builder.append('=');
                Object value = this.valueAt(i);
                // A map stored as its own value prints as (this Map) instead of recursing into
                // toString without end.
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            return builder.append('}').toString();
        } else {
            return "{}";
        }
    }
}
