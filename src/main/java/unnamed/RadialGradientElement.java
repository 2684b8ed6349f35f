/*
 * A gradient element named radialGradient, holding center, radius and focal point dimensions that
 * stay null until assigned.
 */
package unnamed;

public final class RadialGradientElement extends GradientElement {
    public DimensionSpec centerX;
    public DimensionSpec centerY;
    public DimensionSpec radius;
    public DimensionSpec focalX;
    public DimensionSpec focalY;

    @Override
    public final String getElementName() {
        return "radialGradient";
    }
}
