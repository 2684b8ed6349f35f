package unnamed;

/**
 * Kind of a saved item: a clip, a doc, or a template.
 */
public enum ItemKind {
    /**
     * Saved item kinds. Declaration order fixes each constant's ordinal.
     */
    CLIP,
    DOC,
    TEMPLATE
}
