package unnamed;

/** The scheme of a representation's type attribute: a MIME type or a uniform type identifier. */
public enum AttributeKind {
    MIME,
    UTI
}
