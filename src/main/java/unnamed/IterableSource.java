package unnamed;

/**
 * The source that holds the iterable a {@link LazyIterable} was made from.
 */
public final class IterableSource extends ElementSource {
    public final Object elements;

    public IterableSource(Object elements) {
        this.elements = elements;
    }

    @Override
    public Object resolve(Object fallback) {
        return this.elements;
    }
}
