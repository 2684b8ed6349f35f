package unnamed;

/** Told of each preview event. */
public interface PreviewListener {
    void onPreview(PreviewEvent event);
}
