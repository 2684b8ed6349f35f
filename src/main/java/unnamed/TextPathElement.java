package unnamed;

/**
 * Element for the "textPath" tag; provide returns the path field as stored.
 */
public final class TextPathElement extends ItemCategoryBase implements Provider2 {
    public String href;
    public DimensionSpec offset;
    public MatrixTextNode path;

    @Override
    public final MatrixTextNode provide() {
        return path;
    }

    @Override
    public final String getLabel() {
        return "textPath";
    }
}
