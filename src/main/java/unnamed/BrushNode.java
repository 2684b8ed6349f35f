package unnamed;

/**
 * A node of a parsed SVG document: an element or a piece of text, held by its parent container.
 */
public abstract class BrushNode {
    public BrushSource parent;
}
