package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List builders (Kotlin's listOf, arrayListOf, buildList, ...), called under several names.
 * Where several names mean one thing, they share one body.
 */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfArray(T... items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfValues(T... items) {
        return listOf(items);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A list of the items that are not null. */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @SafeVarargs
    public static <T> List<T> nonNulls(T... items) {
        return listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A new list to build into; {@link #build} finishes it. */
    public static <T> BackingArrayList<T> newBuilder() {
        return new BackingArrayList<>();
    }

    public static <T> BackingArrayList<T> newListBuilder() {
        return newBuilder();
    }

    public static <T> BackingArrayList<T> newList() {
        return newBuilder();
    }

    /** Finishes a built list; the list built is the result. */
    public static <T> BackingArrayList<T> build(List<T> builder) {
        if (builder instanceof BackingArrayList) {
            return (BackingArrayList<T>) builder;
        }
        BackingArrayList<T> list = new BackingArrayList<>();
        list.addAll(builder);
        return list;
    }

    public static <T> BackingArrayList<T> toImmutableOrEmpty(List<T> builder) {
        return build(builder);
    }

    /** The index of the last element: -1 for an empty list. */
    public static int lastIndexOf(List<?> list) {
        return list.size() - 1;
    }

    /** The valid indices of the collection, 0 to size - 1. */
    public static IntRange2 indicesOf(Collection<?> items) {
        return new IntRange2(0, items.size() - 1, 1);
    }

    /** Adds the elements to the destination. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
