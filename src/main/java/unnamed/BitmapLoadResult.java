package unnamed;

/**
 * The outcome of rendering one PDF page: a {@link BitmapHolder}, {@link LoadFailure} or
 * {@link LowMemoryFailure}.
 */
public interface BitmapLoadResult {
}
