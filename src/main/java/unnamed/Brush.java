package unnamed;

/**
 * An element of a parsed SVG document; getTypeName gives its tag name ("solidColor", ...), which
 * CSS selectors match against.
 */
public abstract class Brush extends BrushNode {
    public abstract String getTypeName();
}
