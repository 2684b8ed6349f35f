package unnamed;

/** Told when an image reader has an image to acquire. */
public interface oy2 {
    void onImageAvailable(ImageReaderHandle reader);
}
