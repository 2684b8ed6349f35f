package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** Iterable::iterator as a function: the iterator of the Iterable it is given. */
public final class IterableIteratorFunction implements Function1<Object, Iterator> {
    public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction();

    private IterableIteratorFunction() {
    }

    @Override
    public Iterator invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
