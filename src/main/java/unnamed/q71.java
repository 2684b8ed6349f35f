package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The collection helpers the code calls under these short names; each one is the Kotlin
 * collections function of the same behaviour.
 */
public abstract class q71 {
    /** first + second, as a new list. */
    public static ArrayList K(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** collection + one element, as a new list. */
    public static ArrayList K(Collection first, Object element) {
        ArrayList result = new ArrayList(first.size() + 1);
        result.addAll(first);
        result.add(element);
        return result;
    }

    public static ArrayList L(Collection first, Object element) {
        return K(first, element);
    }

    public static Set b0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set a0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List X(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List Z(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static List R(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List Q(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static Object x(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object I(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object O(List list) {
        return CollectionsKt.single(list);
    }

    public static Object z(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString; a set bit of mask takes the default for prefix (2), postfix (4), transform (32). */
    public static String D(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
