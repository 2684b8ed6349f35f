package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * List and set helpers: element access, copies, joins, sums and differences of collections.
 * Where several names mean one thing, they share one body.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T elementAt(int index, List<? extends T> list) {
        return list.get(index);
    }

    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> T firstElementOrNull(Iterable<? extends T> items) {
        return firstOrNull(items);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        T last = null;
        for (T item : items) {
            last = item;
        }
        return last;
    }

    public static <T> T getLastOrNull(Iterable<? extends T> items) {
        return lastOrNull(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    public static <T> T lastElement(Iterable<? extends T> items) {
        return last(items);
    }

    public static <T> T single(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    public static <T> T singleOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        T single = it.next();
        return it.hasNext() ? null : single;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T maxOrNull(Iterable<? extends T> items) {
        T max = null;
        for (T item : items) {
            if (max == null || ((Comparable) item).compareTo(max) > 0) {
                max = item;
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> asIterable(Iterable<? extends T> items) {
        return (Iterable<T>) items;
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> List<T> snapshot(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> List<T> toImmutable(Iterable<? extends T> items) {
        return Collections.unmodifiableList(toMutableList(items));
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> Set<T> copyOf(Set<? extends T> items) {
        return new LinkedHashSet<>(items);
    }

    public static <T> Set<T> mutableCopyOf(Set<? extends T> items) {
        return new LinkedHashSet<>(items);
    }

    /**
     * The elements in their first order, each once.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
        HashSet<T> set = new HashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> List<T> singletonOrEmpty(T item) {
        return item == null ? Collections.<T>emptyList() : Collections.singletonList(item);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return new ArrayList<>(toSet(items));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> list = new ArrayList<>(first);
        for (T item : second) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return plusElement(items, element);
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        ArrayList<T> list = new ArrayList<>(items);
        list.add(element);
        return list;
    }

    /**
     * The path of the chosen variant: the given path with the variant's key appended.
     */
    public static <T> ArrayList<T> findVariant(Collection<? extends T> path, T variantKey) {
        return plusElement(path, variantKey);
    }

    public static <T> List<T> minus(Iterable<? extends T> items, Collection<?> removed) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (!removed.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        int index = 0;
        for (T item : items) {
            if (index++ >= n) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (list.size() >= n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return take(items, n);
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator comparator) {
        ArrayList<T> list = toMutableList(items);
        list.sort(comparator);
        return list;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator comparator) {
        return sorted(items, comparator);
    }

    public static <T> List<T> sortedBy(Iterable<? extends T> items, Comparator comparator) {
        return sorted(items, comparator);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * The elements as text between prefix and postfix, parted by the separator; each element goes
     * through transform (a function of one argument) when one is given. mask is the caller's flag
     * of which arguments it left at their defaults (null here).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator != null ? separator : ", ");
            }
            Object text = transform != null ? ((Function1) transform).invoke(item) : item;
            if (text instanceof CharSequence) {
                sb.append((CharSequence) text);
            } else if (text instanceof Character) {
                sb.append(((Character) text).charValue());
            } else {
                sb.append(text);
            }
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> Set<T> toSetOf(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
