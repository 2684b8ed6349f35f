package unnamed;

/**
 * How a file entry of a clip opens; ClipOpener switches on the ordinal, so the order is fixed.
 */
public enum ClipOpenMode {
    MEDIA,
    PDF,
    TEXT,
    OFFICE,
    EXTERNAL,
    NONE
}
