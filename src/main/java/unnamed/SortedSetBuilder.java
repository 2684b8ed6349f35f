/*
 * Builder that collects elements through its ImmutableListBuilder base and, in buildSortedSet,
 * turns them into a sorted set under natural ordering.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder extends ImmutableListBuilder {
    public SortedSetBuilder(int i) {
        super(i);
    }

    @Override
    public final ImmutableListBuilder add(Object obj) {
        super.add(obj);
        return this;
    }

    @Override
    public final ImmutableSetBase build() {
        throw null;
    }

    public final SortedSetResult buildSortedSet() {
        // The builder's own array is sorted and deduplicated in place, so its first size slots
        // change.
        Object[] copyOf = this.elements;
        int count = this.size;
        NaturalOrdering naturalOrdering = NaturalOrdering.INSTANCE;
        SortedSetResult complete;
        if (count == 0) {
            complete = EmptySets.emptySortedSet(naturalOrdering);
        } else {
            ArrayChecks.checkElements(count, copyOf);
            Arrays.sort(copyOf, 0, count, naturalOrdering);
            // After sorting, equal elements sit next to each other, so comparing each with the
            // last one kept removes duplicates: 3, 1, 3, 2 sorts to 1, 2, 3, 3 and keeps 1, 2, 3.
            int uniqueCount = 1;
            for (int index = 1; index < count; index++) {
                Object obj = copyOf[index];
                if (naturalOrdering.compare(obj, copyOf[uniqueCount - 1]) != 0) {
                    copyOf[uniqueCount] = obj;
                    uniqueCount++;
                }
            }
            // Slots past the unique elements are cleared so they hold no stale references.
            Arrays.fill(copyOf, uniqueCount, count, (Object) null);
            // The array is trimmed to the unique count only when less than half of it is used. In
            // the example 3 of 4 slots stay used, so no copy is made.
            if (uniqueCount < (copyOf.length / 2)) {
                copyOf = Arrays.copyOf(copyOf, uniqueCount);
            }
            complete = new SortedSetResult(AbstractSetView.fromArray(uniqueCount, copyOf), naturalOrdering);
        }
        // The builder's size is set to the result's size, so it counts only the unique elements
        // left at the front.
        this.size = complete.set.size();
        this.dirty = true;
        return complete;
    }
}
