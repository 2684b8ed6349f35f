package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The list helpers of {@link CollectionUtils} under the name some callers use, with the few
 * members only these callers need (adding into a list, removing from it).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static String joinWith(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object limit, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinItems(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable<?> items, CharSequence separator) {
        return CollectionUtils.joinToString(items, separator, null, null, null, 0);
    }

    /**
     * Adds every element of the source to the destination.
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        boolean changed = false;
        for (T item : source) {
            changed |= destination.add(item);
        }
        return changed;
    }

    public static <T> boolean addAllTo(Iterable<? extends T> source, Collection<? super T> destination) {
        return addAll(source, destination);
    }

    public static <T> boolean appendAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return addAll(source, destination);
    }

    public static <T> boolean appendTo(Iterable<? extends T> source, Collection<? super T> destination) {
        return addAll(source, destination);
    }

    /**
     * Removes the elements for which the predicate (a function of one argument) gives true.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean removeAll(Iterable<?> items, Object predicate) {
        boolean removed = false;
        for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(((Function1) predicate).invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static boolean removeMatching(Iterable<?> items, Object predicate) {
        return removeAll(items, predicate);
    }

    public static <T> T removeLast(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    public static <T> T removeLastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void sortInPlace(List<T> list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.<T>emptyList() : Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... items) {
        return listOf(items);
    }

    public static <T> List<T> ofOne(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonOf(T item) {
        return Collections.singletonList(item);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return CollectionUtils.toMutableList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionUtils.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionUtils.toSet(items);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionUtils.getOrNull(index, list);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionUtils.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return CollectionUtils.last(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T minOrNull(Iterable<? extends T> items) {
        T min = null;
        for (T item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = item;
            }
        }
        return min;
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionUtils.take(items, n);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.plus(first, second);
    }

    public static <T> ArrayList<T> merge(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.plus(first, second);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.plus(first, second);
    }

    public static <T> ArrayList<T> append(Collection<? extends T> items, T element) {
        return CollectionUtils.plusElement(items, element);
    }

    /**
     * Appends the lines to the builder, parted by line ends.
     */
    public static StringBuilder appendJoined(StringBuilder builder, Iterable<?> lines) {
        return builder.append(CollectionUtils.joinToString(lines, "\n", null, null, null, 0));
    }
}
