/*
 * A shape element reporting type "ellipse", with four public dimension specs for its left, top,
 * right and bottom handles.
 */
package unnamed;

public final class EllipseShape extends ShapeElement {
    public DimensionSpec leftHandle;
    public DimensionSpec topHandle;
    public DimensionSpec rightHandle;
    public DimensionSpec bottomHandle;

    public EllipseShape() {}

    @Override
    public final String getType() {
        return "ellipse";
    }
}
