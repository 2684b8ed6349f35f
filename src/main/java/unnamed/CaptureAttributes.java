package unnamed;

/** The attributes of a whole capture: whether it is sensitive, and the clipboard's own metadata. */
public final class CaptureAttributes {
    public final boolean sensitive;
    public final ClipboardMetadata metadata;

    public CaptureAttributes(boolean sensitive, ClipboardMetadata metadata) {
        this.sensitive = sensitive;
        this.metadata = metadata;
    }
}
