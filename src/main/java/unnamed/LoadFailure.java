package unnamed;

/**
 * A PDF page that could not be rendered.
 */
public final class LoadFailure implements BitmapLoadResult {
    public static final LoadFailure INSTANCE = new LoadFailure();

    private LoadFailure() {
    }
}
