package unnamed;

/** The file holds binary content, not text. */
public final class BinaryText implements TextLoadResult {
    public static final BinaryText INSTANCE = new BinaryText();
}
