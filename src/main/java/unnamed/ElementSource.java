package unnamed;

/**
 * Where a {@link LazyIterable} takes its elements from: either the iterable it was given
 * ({@link IterableSource}) or, with none given, the fallback that is passed in (the lazy iterable
 * itself, {@link EmptySource}).
 */
public abstract class ElementSource {
    /**
     * Returns the held iterable, or {@code fallback} when none is held.
     */
    public abstract Object resolve(Object fallback);
}
