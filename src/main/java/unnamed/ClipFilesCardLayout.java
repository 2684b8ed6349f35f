package unnamed;

// How a files clip card shows its files: a plain list, or image previews.
public enum ClipFilesCardLayout {
    LIST,
    PREVIEW
}
