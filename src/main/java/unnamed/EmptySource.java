package unnamed;

/**
 * The source that holds no iterable: {@link #resolve} answers the fallback.
 */
public final class EmptySource extends ElementSource {
    public static final EmptySource SOURCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    public Object resolve(Object fallback) {
        return fallback;
    }
}
