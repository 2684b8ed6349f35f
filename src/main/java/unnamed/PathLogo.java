package unnamed;

public final class PathLogo extends ShapeElement {
    public VarintUtil shape;

    @Override public final String getPathName() { return "path"; }
}
