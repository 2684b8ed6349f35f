package unnamed;

/**
 * Base of the drawing's shape elements; each names its element kind through getType
 * (e.g. "path", "ellipse").
 */
public abstract class ElementBase {

    public abstract String getType();
}
