package unnamed;

/**
 * What a file preview is read from: a text file of some kind, or an office document to render.
 */
public interface BitmapSource {
}
