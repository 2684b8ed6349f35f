package unnamed;

/**
 * Element for the "textPath" tag; getPath returns the path field as stored.
 */
public final class TextPathElement extends FlowElement implements PathRenderLayer {
    public String href;
    public DimensionSpec offset;
    public MatrixTextNode path;

    @Override
    public final MatrixTextNode getPath() {
        return path;
    }

    @Override
    public final String getTagName() {
        return "textPath";
    }
}
