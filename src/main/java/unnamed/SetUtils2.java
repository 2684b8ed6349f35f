/*
 * Static helpers that build sets from existing ones: a singleton, sealing a builder, adding one
 * element, union, removing one element and difference. Most return a new LinkedHashSet, so the
 * input set stays as it was and the result keeps the input's iteration order, with new elements
 * after it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;

public abstract class SetUtils2 {
    public static Set setOf(Object obj) {
        Set<Object> set = Collections.singleton(obj);
        set.getClass();
        return set;
    }

    /** Seals a set made by SetsKt.createSetBuilder; an empty one gives the shared empty set. */
    public static Set ifPositive(Set set) {
        return kotlin.collections.SetsKt.build(set);
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        // MapsKt.mapCapacity turns the expected count, size plus one, into a table capacity, so
        // adding all the elements does not force a rehash.
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet union(Iterable iterable, Set set) {
        set.getClass();
        iterable.getClass();
        Number sizeInt = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // If the iterable's size is known, room is reserved for both sizes; otherwise twice the
        // set's size is used. For example, a 3-element set with an unknown-size sequence asks for
        // room for 6.
        int mapCapacity = MapsKt.mapCapacity(sizeInt != null ? sizeInt.intValue() + set.size() : set.size() << 1);
        LinkedHashSet linkedHashSet = new LinkedHashSet(mapCapacity);
        linkedHashSet.addAll(set);
        ListUtils.addAll(iterable, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * Leaves out at most one element equal to the argument, compared with Checks.areEqual so that
     * null matches null. The remaining elements keep their order.
     */
    public static LinkedHashSet withoutFirst(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        Iterator it = set.iterator();
        boolean skipped = false;
        while (it.hasNext()) {
            Object element2 = it.next();
            boolean hit = !skipped && Checks.areEqual(element2, element);
            if (hit) {
                skipped = true;
            } else {
                result.add(element2);
            }
        }
        return result;
    }

    public static Set subtract(Iterable iterable, Set set) {
        Collection other;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            other = (Collection) iterable;
        } else {
            other = CollectionUtils.toList(iterable);
        }
        // An empty collection to subtract returns CollectionUtils.toSet of the set, not the set
        // itself.
        if (other.isEmpty()) {
            return CollectionUtils.toSet(set);
        }
        // For a Set argument, each element is checked with contains. Any other collection is
        // passed to removeAll on a copy.
        if (other instanceof Set) {
            LinkedHashSet result = new LinkedHashSet();
            for (Object element : set) {
                if (!other.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        LinkedHashSet result2 = new LinkedHashSet(set);
        result2.removeAll(other);
        return result2;
    }
}
