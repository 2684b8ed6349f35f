package unnamed;

/** Told when an image reader has an image to acquire. */
public interface ImageReaderHandleListener {
    void onImageAvailable(ImageReaderHandle reader);
}
