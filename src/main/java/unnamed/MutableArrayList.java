/*
 * An array-backed list used for protobuf repeated fields, holding elements in the first size slots
 * of items. Every change first calls ensureMutable from the base class, and each add, remove or
 * set bumps modCount. Capacity grows to size * 3 / 2 + 1 when full, and mutableCopyWithCapacity
 * yields an editable copy with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList
        extends ProtoListBase
        implements RandomAccess {
    /**
     * A shared zero-capacity instance built with mutable false; callers get an editable list
     * through mutableCopyWithCapacity.
     */
    public static final MutableArrayList EMPTY = new MutableArrayList(0, new Object[0], false);

    /**
     * Slots at or past size are spare capacity, not elements.
     */
    public Object[] items;

    public int size;

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        int i = size;
        Object[] items = this.items;
        if (i == items.length) {
            // Growth example: length 10 becomes 10 * 3 / 2 + 1 = 16, and length 0 becomes 1, so an
            // empty backing array still grows.
            i = i * 3;
            int o3 = 1;
            o3 = i / 2 + o3;
            items = Arrays.copyOf(items, o3);
            this.items = items;
        }
        items[size++] = e;
        modCount += 1;
        return true;
    }

    public MutableArrayList(int size, Object[] items, boolean mutable) {
        super(mutable);
        this.items = items;
        this.size = size;
    }

    @Override
    public final ByteStringRef mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size; a smaller one reaches Unreachable.fail and
        // null is returned.
        if (i >= size) {
            Object[] objs = items;
            objs = Arrays.copyOf(objs, i);
            // The new list shares element references with this one but has its own array.
            return new MutableArrayList(size, objs, true);
        }
        Unreachable.fail();
        return null;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        if (index >= 0) {
            int sizeVal = size;
            // index may equal size, which appends; anything beyond that, or negative, reaches the
            // failure below.
            if (index <= sizeVal) {
                int newLen = sizeVal * 3 / 2 + 1;
                Object[] items = this.items;
                int newArrayCount = 0;
                if (sizeVal < items.length) {
                    // With spare room the tail shifts right by one inside the same array to open
                    // the slot.
                    System.arraycopy(items, index, items, index + 1, sizeVal - index);
                } else {
                    Object[] newArr = new Object[newLen];
                    Object[] newArr2 = newArr;
                    // When full, the head and tail are copied into a larger array with a one-slot
                    // gap left at index.
                    System.arraycopy(items, newArrayCount, newArr2, newArrayCount, index);
                    System.arraycopy(items, index, newArr2, index + 1, size - index);
                    items = newArr2;
                    this.items = items;
                }
                items[index] = element;
                size += 1;
                modCount += 1;
                return;
            }
        }
        Failures.fail(Logger2.join("Index:", index, ", Size:", size));
    }

    public final void ensureIndexInRange(int index) {
        // Unlike insertion, reads, replacements and removals allow only indexes 0 to size - 1.
        if (index < 0 || index >= size) {
            Failures.fail(Logger2.join("Index:", index, ", Size:", size));
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return items[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] itemsVal = items;
        Object value = null;
        int removedIndex = index;
        value = itemsVal[removedIndex];

        int sizeVal = size;
        int lastIndex = sizeVal - 1;
        // Removing the last element needs no shift.
        if (index < lastIndex) {
            System.arraycopy(itemsVal, index + 1, itemsVal, index, sizeVal - index - 1);
        }

        size--;
        modCount += 1;
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] items = this.items;
        Object value = null;
        value = items[index];
        items[index] = element;
        // Replacing an element also counts as a modification.
        modCount += 1;
        return value;
    }

    @Override
    public final int size() {
        return size;
    }
}
