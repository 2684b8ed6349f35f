package unnamed;

/**
 * A PDF page whose bitmap did not fit in memory.
 */
public final class LowMemoryFailure implements BitmapLoadResult {
    public static final LowMemoryFailure INSTANCE = new LowMemoryFailure();

    private LowMemoryFailure() {
    }
}
