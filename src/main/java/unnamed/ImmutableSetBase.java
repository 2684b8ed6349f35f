/*
 * Base for immutable hash sets. construct removes duplicates through an open-addressed table and
 * returns the shared empty set, a single-element set or a regular set that keeps the table and
 * hash sum. asList is created once and cached. Equality compares sizes and containment, with a
 * quick reject on cached hashes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection2 implements Set {
    public transient AbstractSetView cachedAsList;

    // Smallest power of two keeping the load factor at or below 0.7, capped at 2^30.
    public static int chooseTableSize(int setSize) {
        // Example: setSize 10 gives highestOneBit(9) << 1 = 16, and 16 × 0.7 = 11.2 ≥ 10, so 16;
        // setSize 12 fails that test and doubles to 32.
        int max = Math.max(setSize, 2);
        // From this size up, only 2^30 keeps the load limit, and a set of 2^30 or more elements is
        // rejected.
        if (max >= 751619276) {
            if (!(max >= 1073741824)) {
                return 1073741824;
            }
            WindowHelper.throwIllegalArgument("collection too large");
            return 0;
        }
        int highestOneBit = Integer.highestOneBit(max - 1) << 1;
        while (highestOneBit * 0.7d < max) {
            highestOneBit <<= 1;
        }
        return highestOneBit;
    }

    public static ImmutableSetBase construct(int n, Object... elements) {
        ImmutableSetBase result;
        if (n != 0) {
            if (n == 1) {
                Object first = elements[0];
                Objects.requireNonNull(first);
                return new SingleElementSet(first);
            }
            // The elements array also serves as the output: unique elements are packed at its
            // front in their first-seen order.
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniqueCount = 0;
            // Open addressing with linear probing; duplicates are dropped and unique elements move to the front.
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element == null) {
                    TransportRegistrarFactory.throwNullArgument(SharedHelpers.concatIntAndString(index, "at index "));
                    return null;
                }
                int hashCode = element.hashCode();
                int mix = HashMixer.mix(hashCode);
                while (true) {
                    // Masking wraps the probe around the table; mix++ steps to the next slot after
                    // a collision.
                    int slot = mix & mask;
                    Object existing = table[slot];
                    if (existing != null) {
                        if (existing.equals(element)) {
                            break;
                        }
                        mix++;
                    } else {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        hashSum += hashCode;
                        uniqueCount++;
                        break;
                    }
                }
            }
            // The tail past uniqueCount is nulled so the array holds only the distinct elements.
            Arrays.fill(elements, uniqueCount, n, (Object) null);
            if (uniqueCount == 1) {
                Object onlyElement = elements[0];
                Objects.requireNonNull(onlyElement);
                result = new SingleElementSet(onlyElement);
            } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, elements);
            } else {
                // The array is trimmed when the distinct count falls below three quarters of its
                // length.
                if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
                    elements = Arrays.copyOf(elements, uniqueCount);
                }
                // hashSum is the sum of element hash codes, the same value Set.hashCode defines.
                result = new RegularImmutableSet(hashSum, mask, uniqueCount, elements, table);
            }
            return result;
        }
        return RegularImmutableSet.EMPTY;
    }

    @Override
    public AbstractSetView asList() {
        // Cached in a transient field, so it is rebuilt on first use after deserialization.
        AbstractSetView abstractSetView = this.cachedAsList;
        if (abstractSetView != null) {
            return abstractSetView;
        }
        AbstractSetView createAsList = createAsList();
        this.cachedAsList = createAsList;
        return createAsList;
    }

    public AbstractSetView createAsList() {
        Object[] array = toArray(ImmutableCollection2.EMPTY_ARRAY);
        return AbstractSetView.fromArray(array.length, array);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two regular sets with different cached hashes cannot be equal, so the element check is
        // skipped.
        if ((obj instanceof ImmutableSetBase) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet)) {
            if (((RegularImmutableSet) this).hashCode != obj.hashCode()) {
                return false;
            }
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size()) {
                    return containsAll(set);
                }
                return false;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public int hashCode() {
        return SetHashing.hashCodeImpl(this);
    }

    public static final int SERIAL_FORMAT = 0;
}
