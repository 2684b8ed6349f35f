package unnamed;

/**
 * How the file entries of a clip are laid out in the detail view.
 */
public enum ClipListMode {
    SINGLE,
    SINGLE_PREVIEW,
    MEDIA_GRID,
    LIST
}
