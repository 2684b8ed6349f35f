/*
 * Collects non-null elements in a growable array and builds immutable sets from them. The dirty
 * flag marks that the current array has been handed to a built result. The next add then copies
 * the array first, so earlier results never see later elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ImmutableListBuilder {
    public Object[] elements;
    public boolean dirty;
    public int size;

    public ImmutableListBuilder(int capacity) {
        ArgumentChecks.checkNonNegative(capacity, "initialCapacity");
        this.elements = new Object[capacity];
        this.size = 0;
    }

    public static int expandCapacity(int old, int required) {
        // A negative requirement means size + 1 overflowed past Integer.MAX_VALUE.
        if(required < 0) {
            WindowHelper.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }

        if(required <= old) {
            return old;
        }

        // Grows by half plus one, then up to the next power of two if that is still short: old 4
        // and required 20 give 7, then highestOneBit(19) << 1 = 32.
        int newCapacity = old + (old >> 1) + 1;
        if(newCapacity < required) {
            newCapacity = Integer.highestOneBit(required - 1) << 1;
        }

        // Either growth step can overflow to a negative value, and the capacity is then capped at
        // Integer.MAX_VALUE.
        if(newCapacity < 0) {
            newCapacity = 0x7FFFFFFF;
        }
        return newCapacity;
    }

    public ImmutableListBuilder add(Object element) {
        Objects.requireNonNull(element);
        this.addInternal(element);
        return this;
    }

    public final void addInternal(Object element) {
        Objects.requireNonNull(element);
        Object[] arr = this.elements;
        int capacity = ImmutableListBuilder.expandCapacity(arr.length, this.size + 1);
        if(capacity > arr.length || this.dirty) {
            this.elements = Arrays.copyOf(this.elements, capacity);
            this.dirty = false;
        }

        this.elements[this.size++] = element;
    }

    public ImmutableSetBase build() {
        ImmutableSetBase instance;
        int count = this.size;
        if(count != 0) {
            Object[] arr = this.elements;
            if(count != 1) {
                instance = ImmutableSetBase.construct(count, arr);
                // The builder's count follows the built set's size. dirty is set because arr was
                // passed to the set.
                this.size = instance.size();
                this.dirty = true;
            }
            else {
                Object singleton = arr[0];
                Objects.requireNonNull(singleton);
                instance = new SingleElementSet(singleton);
            }
        }
        else {
            instance = RegularImmutableSet.EMPTY;
        }

        return instance;
    }

    public final Lazy2 buildUnmodifiable() {
        // The view is built over the live array, so the next add must copy it.
        this.dirty = true;
        return AbstractSetView.fromArray(this.size, this.elements);
    }
}
